/*
 * Hosts three tab fragments in fl_content and opens settings as a separate activity. On first
 * creation it adds all three tabs in one synchronous transaction. Home stays visible, and the
 * other two are hidden and capped at STARTED. showTab later swaps which tab is shown and resumed.
 * initData fetches the config without cache, stores it in DataSupply and posts runnables to the
 * root view.
 */
package com.obvadex.chat

import android.content.Intent
import androidx.fragment.app.Fragment
import androidx.lifecycle.Lifecycle.State
import app.chat.common.callbacks.dispatch.tasks.DispatchRunnable
import com.obvadex.base.BaseActivity
import com.obvadex.base.viewmodel.EmptyViewModel
import com.obvadex.chat.bean.ChatConfigBean
import com.obvadex.chat.databinding.ActivityMainBindingImpl
import com.obvadex.chat.manager.DataSupply
import com.obvadex.chat.ui.assistant.AssistantFragment
import com.obvadex.chat.ui.creator.CreatorFragment
import com.obvadex.chat.ui.home.HomeFragment
import com.obvadex.network.ApiException
import com.obvadex.network.EasyHttp
import com.obvadex.network.SimpleCallBack
import com.obvadex.network.cache.model.CacheMode
import com.obvadex.utils.DnSPUtils
import com.obvadex.utils.dnLogD

class MainActivity : BaseActivity<ActivityMainBindingImpl, EmptyViewModel>() {
    val permissionRequestCode = 1001
    private val fm get() = supportFragmentManager
    /**
     * Each tab is looked up by tag first. After the activity is recreated, the fragments the
     * FragmentManager restored are reused instead of new ones being added beside them.
     */
    private val home by lazy { fm.findFragmentByTag("home") ?: HomeFragment() }
    private val assistant by lazy { fm.findFragmentByTag("assistant") ?: AssistantFragment.getInstance() }
    private val creator by lazy { fm.findFragmentByTag("creator") ?: CreatorFragment() }

    override fun getLayoutId() = R.layout.activity_main

    override fun initView() {
        if (DnSPUtils.getInformation("key_guide_shown") != "1") startActivity(Intent(this, GuideActivity::class.java))
        // home.isAdded is false only when no tagged fragment was restored. commitNow applies the
        // adds before the tab listeners below can call showTab. Hidden tabs capped at STARTED
        // never reach onResume, so a BaseLazyFragment's first-visible hook waits until its tab is
        // shown.
        if (!home.isAdded) fm.beginTransaction().add(R.id.fl_content, home, "home")
            .add(R.id.fl_content, assistant, "assistant").hide(assistant).setMaxLifecycle(assistant, State.STARTED)
            .add(R.id.fl_content, creator, "creator").hide(creator).setMaxLifecycle(creator, State.STARTED)
            .commitNow()
        mDataBinding.tvTabHome.setOnClickListener { showTab(home) }
        mDataBinding.tvTabAssistant.setOnClickListener { showTab(assistant) }
        mDataBinding.tvTabCreator.setOnClickListener { showTab(creator) }
        mDataBinding.tvTabSetting.setOnClickListener { startActivity(Intent(this, SettingActivity::class.java)) }
    }

    /** A hidden tab is held at STARTED: a fragment is first resumed when its tab shows. */
    private fun showTab(show: Fragment) {
        val transaction = fm.beginTransaction()
        // An identity check picks out the two other tabs. All changes go into one transaction,
        // which is committed asynchronously.
        listOf(home, assistant, creator).filter { it !== show }.forEach { transaction.hide(it).setMaxLifecycle(it, State.STARTED) }
        transaction.show(show).setMaxLifecycle(show, State.RESUMED).commit()
    }

    override fun initData() {
        // With NO_CACHE, every launch fetches the config from the network.
        EasyHttp.get(EasyHttp.API + "config").cacheMode(CacheMode.NO_CACHE).execute(object : SimpleCallBack<ChatConfigBean>() {
            override fun onSuccess(t: ChatConfigBean) {
                DataSupply.getInstance.apply { isShowSubscribe = t.isShowSubscribe; assistants = t.assistants }
                // Posting to the root view queues the runnable, carrying the received config, on
                // the main thread after the current message.
                mDataBinding.root.post(DispatchRunnable(t, 13))
            }

            override fun onError(e: ApiException) = dnLogD("config: ${e.message}")
        })
        // This runnable is queued right away, so it does not wait for the config response.
        mDataBinding.root.post(DispatchRunnable(this, 12))
    }
}
