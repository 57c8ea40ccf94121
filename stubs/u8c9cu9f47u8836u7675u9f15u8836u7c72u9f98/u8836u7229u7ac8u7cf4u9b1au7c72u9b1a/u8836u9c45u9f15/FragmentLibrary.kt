// Stand-in for the fragment library that the app calls under these names; each class hands on to
// the platform's android.app fragments.
package u8c9cu9f47u8836u7675u9f15u8836u7c72u9f98.u8836u7229u7ac8u7cf4u9b1au7c72u9b1a.u8836u9c45u9f15

import android.app.Activity
import android.app.Fragment
import android.app.FragmentTransaction

/** The transaction: add, show, hide, commit. */
class u9dd9u8836u9f98u7c72u9f98u77e1u9f15u9f47_2(private val transaction: FragmentTransaction) {
    fun 鬚鬚鷙貜籲(containerViewId: Int, fragment: Fragment) = apply { transaction.add(containerViewId, fragment) }

    fun 簾齇癵(fragment: Fragment) = apply { transaction.show(fragment) }

    fun 蠶爩竈糴鬚籲鬚(fragment: Fragment) = apply { transaction.hide(fragment) }

    fun 鬚颱(): Int = transaction.commit()
}

/**
 * The manager: 鬚颱() begins a transaction, run in order as the library runs it; the platform's
 * reordered transitions would need a view in every fragment shown or hidden.
 */
class FragmentManager(private val manager: android.app.FragmentManager) {
    fun 鬚颱() = u9dd9u8836u9f98u7c72u9f98u77e1u9f15u9f47_2(manager.beginTransaction().setReorderingAllowed(false))
}

open class FragmentActivity : Activity() {
    val supportFragmentManager: FragmentManager
        get() = FragmentManager(fragmentManager)
}
