// Stand-in for navigation-fragment-ktx (not served at a version the build can take): the one
// extension the project calls, as the library defines it.
@file:JvmName("FragmentKt")
package androidx.navigation.fragment

import androidx.fragment.app.Fragment
import androidx.navigation.NavController

fun Fragment.findNavController(): NavController = NavHostFragment.findNavController(this)
