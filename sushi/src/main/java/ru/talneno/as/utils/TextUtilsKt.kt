@file:JvmName("TextUtilsKt")

package ru.talneno.`as`.utils

/**
 * Номер карты программы бонусов
 * Может быть:
 * - пустым
 * - 9 символов (родной формат для БП)
 * - 13 цифр
 **/
fun String.bonusCardIsValid(): Boolean {
    // Nine characters of any kind pass. Thirteen is counted after non-digits are removed, so "1234
    // 5678 9012 3" passes.
    return isEmpty() || length == 9 || getDigits().length == 13
}

/**
 * Проверка является ли переданная строка частью адреса
 * Можно добавить больше символов которые мы допускаем в адресе, это проверка на часть (часть может быть пустой)
 * */
fun String.isPartOfAddressValid(): Boolean {
    val regex = Regex("^[a-zA-Zа-яёА-ЯЁ0-9-\\/\\\\\\s]*$")
    // The pattern is anchored and allows zero characters, so empty passes.
    return regex.containsMatchIn(this)
}

/*
* Валидный номер телефона
* В нашем случае из 11 цифр
* */
fun String.phoneIsValid(): Boolean {
    // "+7 (900) 123-45-67" has 11 digits and passes.
    return getDigits().length == 11
}

// Валидной считается фамилия, которая:
// начинается на букву
// может содержать буквы, пробелы и тире
// Всего фамилия может быть не меньше 1
fun String.nameIsValid(): Boolean {
    val regex = Regex("[a-zA-Zа-яёА-ЯЁ][a-zA-Zа-яёА-ЯЁ\\s\\-]*")
    // Must match the whole string. A leading space or dash fails, but a trailing one passes.
    return regex.matches(this)
}
