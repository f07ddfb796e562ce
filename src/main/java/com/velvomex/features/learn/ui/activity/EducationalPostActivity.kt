/*
 * Hosts a single educational post under a toolbar. It reads a post id or slug and a required
 * origin from the launching intent, builds the fragment from one of them, and adds it only on
 * first creation. The home action closes the activity.
 */
package com.velvomex.features.learn.ui.activity

import android.os.Bundle
import android.view.MenuItem
import androidx.appcompat.widget.Toolbar
import com.velvomex.base.resources.IdResources
import com.velvomex.base.resources.LayoutResources
import com.velvomex.features.learn.ui.fragment.EducationalPostFragment
import com.velvomex.ui.activity.util.FragmentNavigator
import javax.inject.Inject

class EducationalPostActivity : HiltEducationalPostActivity() {

    @Inject
    lateinit var transactionManager: FragmentNavigator

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(LayoutResources.activity_with_toolbar)
        setSupportActionBar(findViewById<Toolbar>(IdResources.toolbar))
        supportActionBar!!.setDisplayHomeAsUpEnabled(false)
        val postId = intent.getStringExtra("post_id")
        val requestOrigin = intent.getStringExtra("origin")!!
        val slug = intent.getStringExtra("slug")
        // A post id takes priority over the slug. If both are absent, slug!! throws, and a missing
        // origin throws too.
        val fom =
            if (postId != null) EducationalPostFragment.newInstanceWithPostId(postId, requestOrigin)

            else
                EducationalPostFragment.newInstanceWithSlug(slug!!, requestOrigin)
        // On recreation the FragmentManager restores the fragment itself, so adding it again would
        // stack a duplicate.
        if (savedInstanceState == null) {
            transactionManager.addFragmentOnTop(
                IdResources.fragmentContainer, fom, EducationalPostFragment.tag, false
            )
        }
    }

    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        return when (item.itemId) {
            android.R.id.home -> {
                finish()
                true
            }

            else -> false
        }
    }
}
