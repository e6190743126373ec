/*
 * Pager adapter backed by two public lists. fragments, filled through addFragment, supplies the
 * pages, the count and the ids. titles is read by position only when it is non-empty. Only the
 * current fragment is resumed.
 */
package ui.tabs

import androidx.compose.runtime.internal.StabilityInferred
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import androidx.fragment.app.FragmentPagerAdapter

@StabilityInferred(parameters = 0)
class TabPagerAdapter(fm: FragmentManager) :
    FragmentPagerAdapter(fm, FragmentPagerAdapter.BEHAVIOR_RESUME_ONLY_CURRENT_FRAGMENT) {

    val fragments = ArrayList<Fragment>()
    val titles = ArrayList<CharSequence>()

    fun addFragment(fragment: Fragment) {
        fragments.add(fragment)
    }

    fun indexOfFragment(fragment: Fragment): Int = fragments.indexOf(fragment)

    override fun getItem(position: Int): Fragment {
        return fragments[position]
    }

    override fun getItemId(position: Int): Long {
        // FragmentPagerAdapter uses this id to find a fragment it already created, so the id
        // follows the fragment instance rather than its position.
        return fragments[position].hashCode().toLong()
    }

    override fun getCount(): Int {
        return fragments.size
    }

    override fun getPageTitle(position: Int): CharSequence {
        // Once titles has any entry, it needs one for every position, or this index throws.
        return if (titles.isEmpty()) "" else titles[position]
    }
}
