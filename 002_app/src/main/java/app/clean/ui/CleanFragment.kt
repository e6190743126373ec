/*
 * Drives the screen shown while the selected junk is cleaned. The caption, the two animations and
 * the cleaning run are all wired up in initView. The caption starts as the selected size, and the
 * remaining-size observer rewrites its leading size as an amount cleaned so far while advancing
 * the right animation. The left animation plays an intro once, then hands over to the right one.
 * When the done value arrives, the left view gets the done animation and the right one restarts
 * from zero.
 */
package app.clean.ui

import android.animation.Animator
import android.text.Spannable
import android.text.SpannableStringBuilder
import android.text.style.ForegroundColorSpan
import com.talvitor.server.ctsea.R
import app.databinding.LottieDualBinding
import app.holder.BaseFragment
import com.torsavio.library.common.utils.SystemInfo2
import com.torsavio.library.function.clean.CleanViewModel

class CleanFragment : BaseFragment<CleanViewModel, LottieDualBinding>() {
    override fun getBindLayout(): Int =
        R.layout.lbesec_fragment_new_clean_up
    override fun getViewModelClass(): Class<CleanViewModel> =
        CleanViewModel::class.java
    var cleanSize: Long = 0

    override fun initView() {
        // This throws if no selection size has been posted. It is also the denominator for the
        // progress fraction below, so zero makes that progress non-finite.
        cleanSize = viewModel.selectedSizeLiveData.value!!
        // The trailing space marks where the observer splits the caption.
        val cleanSizeStr = SystemInfo2.formatSize(cleanSize, false) + " "
        binding.caption.text = cleanSizeStr
        viewModel.remainingSizeLiveData
            .observe(this) { remainSize: Long? ->
                val value = viewModel.selectedSizeLiveData.value!! - remainSize!!
                val size = SystemInfo2.formatSize(value, true)
                val index = binding.caption.text.indexOf(" ")
                // This keeps the caption from its first space onward and puts the new size in
                // front of it.
                val builder = SpannableStringBuilder(size + binding.caption.text.substring(index))
                val color = resources.getColor(R.color.green_19D281)
                // Only the size part is colored, from index 0 up to its length.
                builder.setSpan(
                    ForegroundColorSpan(color),
                    0,
                    size.length,
                    Spannable.SPAN_EXCLUSIVE_EXCLUSIVE
                )
                binding.caption.text = builder
                // Continuing the example, 300 / 500 sets the progress to 0.6.
                binding.rightAnimation.progress = (value / cleanSize.toFloat())
            }
        // The posted Boolean is ignored, so any value that arrives switches the animations.
        viewModel.cleanDoneLiveData.observe(this) { aBoolean: Boolean? ->
            binding.leftAnimation.cancelAnimation()
            binding.leftAnimation.removeAnimatorListener(null)
            binding.leftAnimation.setAnimation(R.raw.anim_clean_done)
            ViewHelper2.show(binding.leftAnimation, false)
            ViewHelper2.show(binding.rightAnimation, true)
            binding.rightAnimation.progress = 0f
            binding.rightAnimation.playAnimation()
        }
        // Then the finish page opens.
        viewModel.cleanDoneLiveData.observe(this, ScreenObserver(this, 1))
        // Cleaning starts only after every observer above is registered.
        viewModel.cleanAllSelected()
        binding.leftAnimation.playAnimation()
        // The listener is added after playback starts and fires when the left intro ends.
        binding.leftAnimation.addAnimatorListener(object : Animator.AnimatorListener {
            override fun onAnimationStart(animation: Animator) {
            }

            override fun onAnimationEnd(animation: Animator) {
                binding.leftAnimation.pauseAnimation()
                // Removing the listeners keeps this swap from running again when later animations
                // end.
                binding.leftAnimation.removeAllAnimatorListeners()
                binding.leftAnimation.setAnimation(R.raw.anim_clean_cleaning_web)
                // The cleaning animation is loaded but hidden, and the right animation becomes the
                // visible one.
                binding.leftAnimation.alpha = 0f
                binding.rightAnimation.alpha = 1f
                binding.rightAnimation.cancelAnimation()
                binding.rightAnimation.playAnimation()
            }

            override fun onAnimationCancel(animation: Animator) {
            }

            override fun onAnimationRepeat(animator: Animator) {
            }
        })
    }

    companion object
}
