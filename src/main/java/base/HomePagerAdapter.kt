package base

import androidx.fragment.app.FragmentActivity
import androidx.viewpager2.adapter.FragmentStateAdapter
import app.resource.ViewIds

/**
 * The main screen's tab pages, in tab order. They are children of the home screen (the fragment in
 * the activity's start frame), so the home screen's rebuild when it resumes on Back runs outside the
 * activity's own transactions.
 */
class HomePagerAdapter(activity: FragmentActivity, private val fragments: List<BaseFragment<*>>) :
    FragmentStateAdapter(activity.supportFragmentManager.findFragmentById(ViewIds.frame_start)!!) {

    /**
     * Building the adapter before the start frame holds a fragment throws, from the !! on the
     * constructor's lookup.
     */
    override fun getItemCount(): Int = fragments.size

    /**
     * Returns the given instance, not a new one. Position follows the list's order, which is tab
     * order.
     */
    override fun createFragment(position: Int) = fragments[position]
}
