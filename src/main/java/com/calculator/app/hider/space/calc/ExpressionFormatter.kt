package com.calculator.app.hider.space.calc

import StringCodec.StringDecoder
import java.math.BigDecimal
import java.text.DecimalFormat

object ExpressionFormatter {
    
    // Extracts all terms from an expression based on a separator
    fun extractTerms(text: String, separator: String): List<String> {
        val regex = Regex(
            "${StringDecoder.decode(byteArrayOf(), byteArrayOf())}$separator${StringDecoder.decode(byteArrayOf(), byteArrayOf())}$separator${StringDecoder.decode(byteArrayOf(), byteArrayOf())}$separator${StringDecoder.decode(byteArrayOf(), byteArrayOf())}$separator${StringDecoder.decode(byteArrayOf(), byteArrayOf())}"
        )
        return regex.findAll(text).map { it.value }.toList()
    }

    // Removes every occurrence of the given text from the expression
    fun removeText(expression: String, removed: String): String {
        return expression.replace(removed, "")
    }

    // Formats a list of terms using DecimalFormat
    fun formatTerms(terms: List<String>, separator: String): List<String> {
        return terms.map { term ->
            if (term.contains(separator)) {
                if (term.last() != separator[0]) {
                    val beforeSeparator = term.substring(0, term.indexOf(separator))
                    val afterSeparator = term.substring(term.indexOf(separator) + 1)
                    val beforeSeparatorProcessed = DecimalFormat().format(BigDecimal(beforeSeparator))
                    "${beforeSeparatorProcessed}$separator${afterSeparator}"
                } else {
                    term
                }
            } else {
                // No separator
                DecimalFormat().format(BigDecimal(term))
            }
        }
    }

    // Main formatting function to format an entire expression
    fun formatExpression(expression: String, separator: String, removed: String): String {
        var currentExpression = removeText(expression, removed)
        val terms = extractTerms(currentExpression, separator)
        val formattedTerms = formatTerms(terms, separator)

        // Replace each term where it stands, after the terms already formatted
        var start = 0
        terms.forEachIndexed { index, term ->
            val at = currentExpression.indexOf(term, start)
            currentExpression = currentExpression.replaceRange(at, at + term.length, formattedTerms[index])
            start = at + formattedTerms[index].length
        }

        return currentExpression
    }
}
