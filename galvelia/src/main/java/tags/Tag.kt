package tags

/** An option chip's option, under the name the chips' list content reads. */
typealias Tag = model.Option
