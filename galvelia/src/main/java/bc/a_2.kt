package bc

/** The anchor point of a placemark's icon, as fractions of its width and height (the centre when not given). */
class a_2(val x: Float = 0.5f, val y: Float = 0.5f)
