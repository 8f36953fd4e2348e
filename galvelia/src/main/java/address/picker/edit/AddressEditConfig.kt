package address.picker.edit

/**
 * The address editor's dependencies, a Koin definition of ConfigLambda(29).
 */
class AddressEditConfig
