/*
 * Supplies its layout and PatternLockViewModel class to BaseActivity and, in initView, places a
 * new LockFirstFragment in its container.
 */
package com.talvitor.server.ctsea.function.locker

import app.holder.BaseActivity
import com.talvitor.server.ctsea.R
import com.torsavio.library.function.locker.PatternLockViewModel
import app.databinding.FrameBaseBinding
import app.locker.ui.LockFirstFragment

open class LockInitActivity : BaseActivity<PatternLockViewModel, FrameBaseBinding>() {
    final override fun getBindLayout(): Int {
        return R.layout.lbesec_activity_lock_init
    }

    final override fun getViewModelClass(): Class<PatternLockViewModel> {
        return PatternLockViewModel::class.java
    }

    final override fun initView() {
        val fragmentManager = supportFragmentManager
        val transaction = fragmentManager.beginTransaction()
        val fragment = LockFirstFragment()
        // replace removes any fragment already there; commitAllowingStateLoss still commits after
        // state is saved, though the change may be lost on restore.
        transaction.replace(R.id.v_7e0900ee, fragment).commitAllowingStateLoss()
    }
}
