package com.talvitor.server.ctsea.function.locker

import app.holder.BaseActivity
import com.talvitor.server.ctsea.R
import com.torsavio.library.function.locker.PatternLockViewModel
import app.databinding.PlainBinding2
import app.locker.ui.LockFirstFragment

open class LockInitActivity : BaseActivity<PatternLockViewModel, PlainBinding2>() {
    final override fun getBindLayout(): Int {
        return R.layout.locker_plain
    }

    final override fun getViewModelClass(): Class<PatternLockViewModel> {
        return PatternLockViewModel::class.java
    }

    final override fun initView() {
        val fragmentManager = supportFragmentManager
        val transaction = fragmentManager.beginTransaction()
        val fragment = LockFirstFragment()
        // commitAllowingStateLoss avoids the exception commit throws after state is saved, but
        // then the fragment swap may be lost on restore.
        transaction.replace(R.id.fragment_container, fragment).commitAllowingStateLoss()
    }
}
