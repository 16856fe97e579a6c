package base

import androidx.fragment.app.FragmentActivity
import androidx.viewpager2.adapter.FragmentStateAdapter

/**
 * The main screen's tab pages, in tab order.
 */
class HomePagerAdapter(activity: FragmentActivity, private val fragments: List<BaseFragment<*>>) :
    FragmentStateAdapter(activity) {

    override fun getItemCount(): Int = fragments.size

    override fun createFragment(position: Int) = fragments[position]
}
