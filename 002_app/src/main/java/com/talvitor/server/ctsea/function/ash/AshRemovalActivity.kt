/*
 * Runs a screen that plays a dust or water sound through the speaker or the earpiece while it
 * vibrates the device and shows playback progress. Clicks pick a tab, start or stop playback and
 * set the audio route. setEarpieceMode saves the audio mode and speakerphone state once, and
 * stopPlayback puts them back. The stream volumes saved in initView are restored only in
 * onDestroy. A PlaybackHandler on the main looper ticks each second, copying the player position
 * into the progress bar until stopPlayback or onDestroy clears its queue.
 */
package com.talvitor.server.ctsea.function.ash

import android.content.Context
import android.content.Intent
import android.graphics.Color
import android.media.AudioManager
import android.media.MediaPlayer
import android.os.Looper
import android.os.Message
import android.os.Vibrator
import android.view.View
import app.authority.StopConfirmDialog
import com.talvitor.server.ctsea.R
import com.talvitor.server.ctsea.function.ads.AdShowHelper
import com.zenralix.matrix.SystemInfo
import com.torsavio.library.common.utils.ClickThrottler
import app.databinding.BaseLottieProgressBinding
import app.holder.AppViewModel
import app.holder.BaseActivity
import app.listeners.AshRemoveCompletionListener
import app.listeners.ViewClickListener
import app.listeners.WeakReferenceHandler
import org.json.JSONException
import org.json.JSONObject
import analytics.EventTracker

class AshRemovalActivity : BaseActivity<AppViewModel, BaseLottieProgressBinding>(),
    View.OnClickListener {

    var vibrator: Vibrator? = null
    var player: MediaPlayer? = null
    private var playing = false
    /**
     * Built with the activity, so it exists before initView. It holds the activity weakly, and
     * both stopPlayback and onDestroy empty its queue.
     */
    private var handler = PlaybackHandler(this, Looper.getMainLooper())
    /**
     * 0 selects the dust sound and earpiece option; any other value plays the water sound.
     */
    var tabIndex = 0
    private lateinit var audioManager: AudioManager
    /**
     * Captured in initView before any playback pushes a stream to maximum, and written back in
     * onDestroy.
     */
    private var savedMediaVolume = 0
    private var savedCallVolume = 0
    var earpieceMode = false
        private set
    var source: String? = ""
    private var scanningDialog: StopConfirmDialog? = null
    /**
     * Set by the first setEarpieceMode call so that later calls don't overwrite the saved mode and
     * speakerphone state with the already changed route. stopPlayback clears it after restoring
     * them.
     */
    private var audioRouteChanged = false
    private var savedAudioMode = AudioManager.MODE_NORMAL
    private var savedSpeakerphoneOn = false

    override fun getViewModelClass(): Class<AppViewModel> {
        return AppViewModel::class.java
    }

    override fun getBindLayout(): Int {
        return R.layout.lbesec_activity_ash_removal
    }

    override fun initView() {
        source = intent.getStringExtra("source")
        EventTracker.track("event_clear_dust_page_show", JSONObject().also {
            try {
                it.putOpt("source", source)
            } catch (e: JSONException) {
                e.printStackTrace()
            }
        })

        binding.tabZero.setOnClickListener(this)
        binding.firstButton.setOnClickListener(this)
        binding.actionButton.setOnClickListener(this)
        binding.leftButton.setOnClickListener(this)
        binding.rightButton.setOnClickListener(this)

        // Falls back to 0 when the extra is missing; start always passes 0.
        selectTab(intent.getIntExtra("extra_tab_index", 0))

        // audio service
        vibrator = getSystemService(VIBRATOR_SERVICE) as Vibrator
        audioManager = getSystemService(Context.AUDIO_SERVICE) as AudioManager
        // Needs audioManager assigned on the line above, since getAudioManager reads the lateinit
        // field and would throw before that.
        savedMediaVolume = getAudioManager().getStreamVolume(AudioManager.STREAM_MUSIC)
        savedCallVolume = getAudioManager().getStreamVolume(AudioManager.STREAM_VOICE_CALL)

        // Preload ads
        AdShowHelper.preloadAd(this, "clean_dust_finish_standalone")
    }

    fun setButtonsEnabled(enabled: Boolean) {
        binding.leftButton.isEnabled = enabled
        binding.rightButton.isEnabled = enabled
    }

    override fun onClick(view: View?) {
        when (view!!.id) {
            R.id.v_7e09006c -> selectTab(0)
            R.id.v_7e09006d -> selectTab(1)
            R.id.v_7e09016c -> startScan()
            // The throttler singleton is created lazily on the first guarded click and is shared
            // by this branch and the next one.
            R.id.v_7e090170 -> {
                //如果当前快速点击，则忽略
                if (ClickThrottler.instance == null) {
                    ClickThrottler.instance = ClickThrottler()
                }
                if (ClickThrottler.instance!!.isRapidClick(view)) return
                // This branch only starts playback. While sound is playing its clicks do nothing,
                // and stopping goes through the next branch.
                if (!playing) {
                    EventTracker.track("event_clear_dust_speaker_click")
                    setEarpieceMode(false)
                    startPlayback()
                    binding.controlGroup.visibility = View.VISIBLE
                    binding.progressBar.visibility = View.VISIBLE
                    setButtonsEnabled(false)
                    binding.speakerAnimation.visibility = View.VISIBLE
                    binding.earpieceAnimation.visibility = View.INVISIBLE
                    binding.speakerAnimation.playAnimation()
                }
            }
            R.id.v_7e090171 -> {
                //如果当前快速点击，则忽略
                if (ClickThrottler.instance == null) {
                    ClickThrottler.instance = ClickThrottler()
                }
                if (ClickThrottler.instance!!.isRapidClick(view)) return
                if (!playing) {
                    // Here playback starts before the route is set. Tab 0 switches to the
                    // earpiece, while the other tab stays on the speaker.
                    startPlayback()
                    if (tabIndex == 0) {
                        EventTracker.track("event_clear_dust_earpiece_click")
                        setEarpieceMode(true)
                        binding.speakerAnimation.visibility = View.INVISIBLE
                        binding.earpieceAnimation.visibility = View.VISIBLE
                        binding.earpieceAnimation.playAnimation()
                    } else {
                        EventTracker.track("event_clear_water_click")
                        setEarpieceMode(false)
                        binding.waterAnimation.playAnimation()
                    }
                    binding.controlGroup.visibility = View.VISIBLE
                    binding.progressBar.visibility = View.VISIBLE
                    setButtonsEnabled(false)
                } else {
                    stopPlayback()
                    binding.controlGroup.visibility = View.INVISIBLE
                    binding.progressBar.visibility = View.INVISIBLE
                    setButtonsEnabled(true)
                    selectTab(tabIndex)
                }
            }
        }
    }

    override fun onDestroy() {
        super.onDestroy()
        scanningDialog?.dismissSafely()
        handler.removeCallbacksAndMessages(null)
        // A failing volume change is caught so that the player and vibrator below are still
        // released.
        try {
            getAudioManager().setStreamVolume(AudioManager.STREAM_MUSIC, savedMediaVolume, 0)
            getAudioManager().setStreamVolume(AudioManager.STREAM_VOICE_CALL, savedCallVolume, 0)
        } catch (e: Exception) {
            e.printStackTrace()
        }

        player?.apply {
            stop()
            release()
        }
        vibrator?.cancel()
        player = null
    }

    /**
     * Leaving the screen stops sound, vibration and progress ticks and resets the controls, so
     * playback does not go on in the background.
     */
    override fun onStop() {
        super.onStop()
        stopPlayback()
        binding.controlGroup.visibility = View.INVISIBLE
        binding.progressBar.visibility = View.INVISIBLE
        setButtonsEnabled(true)
        selectTab(tabIndex)
    }

    /**
     * Only 0 and 1 restyle the views. Any other index is stored in tabIndex but leaves the screen
     * as it was.
     */
    fun selectTab(index: Int) {
        tabIndex = index
        when (index) {
            0 -> {
                binding.tabZeroLabel.setTextColor(Color.parseColor("#3264FB"))
                binding.tabZeroIndicator.visibility = View.VISIBLE
                binding.tabOneLabel.setTextColor(Color.parseColor("#99000000"))
                binding.tabOneIndicator.visibility = View.GONE
                binding.earpieceAnimation.visibility = View.INVISIBLE
                binding.waterAnimation.visibility = View.INVISIBLE
                binding.speakerAnimation.visibility = View.VISIBLE
                binding.firstButton.visibility = View.VISIBLE
                binding.actionButton.visibility = View.VISIBLE
                binding.firstButton.setText(R.string.clean2)
                binding.actionButton.setText(R.string.clean3)
            }
            1 -> {
                binding.tabOneLabel.setTextColor(Color.parseColor("#3264FB"))
                binding.tabOneIndicator.visibility = View.VISIBLE
                binding.tabZeroLabel.setTextColor(Color.parseColor("#99000000"))
                binding.tabZeroIndicator.visibility = View.GONE
                binding.earpieceAnimation.visibility = View.INVISIBLE
                binding.waterAnimation.visibility = View.VISIBLE
                binding.speakerAnimation.visibility = View.INVISIBLE
                binding.firstButton.visibility = View.INVISIBLE
                binding.actionButton.visibility = View.VISIBLE
                binding.actionButton.setText(R.string.use_water)
            }
        }
    }

    fun getAudioManager(): AudioManager {
        return audioManager
    }

    /**
     * Both branches push one stream to its maximum. The earlier levels come back only in
     * onDestroy, and stopPlayback puts back the audio mode and speakerphone state found here.
     */
    fun setEarpieceMode(enabled: Boolean) {
        getAudioManager()
        earpieceMode = enabled
        if (!audioRouteChanged) {
            savedAudioMode = getAudioManager().mode
            savedSpeakerphoneOn = getAudioManager().isSpeakerphoneOn
            audioRouteChanged = true
        }
        if (!enabled) {
            getAudioManager().setStreamVolume(AudioManager.STREAM_MUSIC, getAudioManager().getStreamMaxVolume(AudioManager.STREAM_MUSIC), 0)
            // Set speaker mode.
            getAudioManager().isSpeakerphoneOn = true
            getAudioManager().mode = AudioManager.MODE_NORMAL
        } else {
            // Set earpiece mode.
            getAudioManager().setStreamVolume(AudioManager.STREAM_VOICE_CALL, getAudioManager().getStreamMaxVolume(AudioManager.STREAM_VOICE_CALL), 0)
            getAudioManager().isSpeakerphoneOn = false
            getAudioManager().mode = AudioManager.MODE_IN_COMMUNICATION
        }
    }

    fun startScan() {
        // Each call builds a new dialog and replaces the field, so onDestroy dismisses only the
        // latest one. It is shown only when SystemInfo.m returns true.
        scanningDialog = StopConfirmDialog(this).also {
            it.eventSource = "antivirus"
            it.setConfirmListener(ViewClickListener(this, 0))
            if (SystemInfo.m(this)) {
                it.showSafely()
            }
        }
    }

    fun startPlayback() {
        // The guard keeps a second call from creating another MediaPlayer and dropping the
        // reference to the one still playing.
        if (playing) return
        binding.firstButton.visibility = View.INVISIBLE
        binding.actionButton.text = "停止"
        playing = true
        // Tab 0 plays the dirt clip; any other index plays the water clip.
        player = MediaPlayer.create(this, if (tabIndex == 0) R.raw.dirt else R.raw.water)
        player!!.apply {
            setVolume(1f, 1f)
            start()
            // The maximum is the clip length in milliseconds, the same unit as the currentPosition
            // the handler writes. A 5000 ms clip at 2000 ms therefore shows 40%.
            binding.progressBar.max = duration
            setOnCompletionListener(AshRemoveCompletionListener(this@AshRemovalActivity))
        }
        // Repeat index 0 loops the pattern until cancel: wait 1 s, vibrate 2 s, wait 3 s, vibrate
        // 4 s, a 10 s cycle.
        vibrator!!.vibrate(longArrayOf(1000, 2000, 3000, 4000), 0)
        // The first progress tick comes one second after start; PlaybackHandler then reschedules
        // itself.
        handler.sendEmptyMessageDelayed(0, 1000)
    }

    fun stopPlayback() {
        binding.speakerAnimation.cancelAnimation()
        binding.earpieceAnimation.cancelAnimation()
        binding.waterAnimation.cancelAnimation()
        binding.controlGroup.visibility = View.INVISIBLE
        playing = false
        // Emptying the queue ends the self-rescheduling progress loop.
        handler.removeCallbacksAndMessages(null)
        player?.apply {
            stop()
            release()
        }
        vibrator?.cancel()
        // Restores the route only if setEarpieceMode changed it since the last stop. Resetting the
        // flag lets the next playback save the route afresh.
        if (audioRouteChanged) {
            getAudioManager().mode = savedAudioMode
            getAudioManager().isSpeakerphoneOn = savedSpeakerphoneOn
            audioRouteChanged = false
        }
        player = null
        binding.progressBar.progress = 0
    }

    companion object {
        /**
         * FLAG_ACTIVITY_NEW_TASK lets callers pass a context that is not an activity.
         */
        fun start(context: Context, source: String?) {
            val intent = Intent(context, AshRemovalActivity::class.java)
            intent.putExtra("source", source)
            intent.putExtra("extra_tab_index", 0)
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
            context.startActivity(intent)
        }
    }

    private class PlaybackHandler(activity: AshRemovalActivity, looper: Looper) :
        WeakReferenceHandler<AshRemovalActivity?>(
            activity,
            looper
        ) {
        override fun handleMessage(msg: Message) {
            super.handleMessage(msg)
            // Once the activity is collected the reference yields null, the message is dropped and
            // the loop ends.
            val activity = reference?.get()
            if (activity != null && msg.what == 0) {
                if (activity.player != null) {
                    activity.binding.progressBar.progress = activity.player!!.currentPosition
                }
                // Reschedules even while player is null, so only removeCallbacksAndMessages stops
                // the loop.
                activity.handler.sendEmptyMessageDelayed(0, 1000)
            }
        }
    }

    /**
     * Back does not close the screen directly. It opens the StopConfirmDialog through startScan,
     * whose confirm listener is a ViewClickListener built with 0.
     */
    override fun onBackPressed() {
        startScan()
    }
}
