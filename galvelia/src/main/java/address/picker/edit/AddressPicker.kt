package address.picker.edit

/**
 * The address picker's dependencies, a Koin definition of ConfigLambda(29).
 */
class AddressPicker
