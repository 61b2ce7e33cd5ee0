/*
 * Shows long-duration toasts: a plain one, one placed near the top, and one built from an inflated
 * layout that holds a word and an action text.
 */
package com.midatix.project.baseui.ext

import android.content.Context
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import android.widget.Toast
import androidx.annotation.StringRes
import com.solsalor.app.R

fun showToast(context: Context, @StringRes messageRes: Int) =
    Toast.makeText(context, messageRes, Toast.LENGTH_LONG).show()

fun showTopToast(context: Context, @StringRes messageRes: Int) {
    val toast = Toast.makeText(context, messageRes, Toast.LENGTH_LONG).apply {
        // The y offset of 50 is in raw pixels, not dp.
        setGravity(Gravity.TOP, 0, 50)
    }
    toast.show()
}

fun showVocabularyToast(context: Context, word: String, @StringRes messageRes: Int, rootView: View) {
    val inflater = LayoutInflater.from(context)
    val layout = inflater.inflate(
        R.layout.layout_vocabulary_toast,
        rootView.parent as ViewGroup,
        false
    )

    val toastWord: TextView = layout.findViewById<TextView>(R.id.toastDictionaryWord)!!
    toastWord.text = word
    val action = layout.findViewById<TextView>(R.id.toastDictionaryAction)!!
    action.setText(messageRes)

    with(Toast(context)) {
        setGravity(Gravity.TOP, 0, 50)
        duration = Toast.LENGTH_LONG
        view = layout

        show()
    }
}
