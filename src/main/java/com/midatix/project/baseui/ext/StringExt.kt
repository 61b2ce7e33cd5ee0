package com.midatix.project.baseui.ext

import android.util.Patterns
import java.io.File

/** An http(s) address, loaded from the network. */
fun String.isUrl(): Boolean = startsWith("http://", ignoreCase = true) || startsWith("https://", ignoreCase = true)

/** A path of a file that exists on this device. */
fun String.isFile(): Boolean = File(this).isFile

fun String.isValidEmail(): Boolean = Patterns.EMAIL_ADDRESS.matcher(this).matches()

/**
 * The words of a text and the white space between them, in order: joined they give the text back,
 * so each piece's offset is the sum of the lengths before it.
 */
fun wordSlice(text: String): List<String> = Regex("\\s+|\\S+").findAll(text).map { it.value }.toList()
