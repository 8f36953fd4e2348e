package main

/**
 * The main services InfoModule declares (a singleton).
 */
class MainServices
