package address.picker.edit

/**
 * The address picker's dependencies, a Koin definition of ConfigLambda(28).
 */
class AddressPicker
