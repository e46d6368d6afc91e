/*
 * Both overloads format through AmountFormatter; a BigDecimal is first narrowed to Double.
 */
package app.money

import formatting.AmountFormatter
import java.math.BigDecimal

fun Double.formatAsDollars(): String = AmountFormatter.format(this)

fun BigDecimal.formatAsDollars(): String = AmountFormatter.format(toDouble())
