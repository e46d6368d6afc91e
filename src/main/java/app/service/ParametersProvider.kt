package app.service

/** Holds the parameters of the signed-in employee and employer that services and screens read. */
class ParametersProvider
