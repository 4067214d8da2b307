/*
 * Shows the wallet ledger as a list with page numbers. onViewCreated builds the adapter and sets
 * pull-to-refresh through CallbackDispatcher(25). A page click fetches the chosen page, and
 * ScreenCoroutine(17) runs while the view is started. The first fetch is issued last. The binding
 * exists only between onCreateView and onDestroyView.
 */
package com.jalsaren.live.ui.landing_screen.bottom_menu_screen.passbook

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.ViewModelLazy
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.repeatOnLifecycle
import androidx.recyclerview.widget.LinearLayoutManager
import app.adapters.DashboardListAdapter
import app.cache.CallbackDispatcher
import app.callbacks.HiltBaseFragment
import app.howtoplay.ScreenCoroutine
import app.passbook.PassbookViewModel
import databinding.CustomAppBarBinding
import kotlinx.coroutines.launch

/**
 * Passbook tab (wallet ledger, 30 rows a page). PassbookStateObserver draws each state of the view
 * model onto the binding and the adapter; pull-to-refresh reloads page 1 (CallbackDispatcher 25),
 * and a tapped page number loads that page.
 */
class PassbookTabFragment : HiltBaseFragment() {

    /**
     * Null outside the view's lifetime. It is cleared in onDestroyView so the fragment holds no
     * views after they are destroyed.
     */
    @JvmField
    var binding: CustomAppBarBinding? = null

    lateinit var adapter: DashboardListAdapter

    /**
     * Scoped to this fragment's own store, so the view model and its loaded pages survive a view
     * rebuild from the back stack but not removal of the fragment.
     */
    private val viewModelLazy = ViewModelLazy(
        PassbookViewModel::class,
        { viewModelStore },
        { defaultViewModelProviderFactory },
        { defaultViewModelCreationExtras }
    )

    fun getViewModel(): PassbookViewModel = viewModelLazy.value

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        val newBinding = CustomAppBarBinding.inflate(inflater, container, false)
        binding = newBinding
        return newBinding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Throws if called outside the view's lifetime; within onViewCreated the binding was just
        // set by onCreateView.
        val binding = binding!!
        adapter = DashboardListAdapter(requireContext(), ArrayList<Any?>())
        binding.recyclerView.layoutManager = LinearLayoutManager(requireContext())
        binding.recyclerView.adapter = adapter
        binding.swipeRefresh.setOnRefreshListener(CallbackDispatcher(25, this))
        // The clicked page is cast to Int and passed to fetchPassbook with 0 as the third
        // argument, unlike the first load.
        binding.paginationView.setPageClickListener { page ->
            PassbookViewModel.fetchPassbook(getViewModel(), page as Int, 0)
        }
        // Tied to the view's lifecycle, so the coroutine stops with the view and starts again for
        // a rebuilt view.
        viewLifecycleOwner.lifecycleScope.launch {
            viewLifecycleOwner.repeatOnLifecycle(Lifecycle.State.STARTED) {
                ScreenCoroutine(this@PassbookTabFragment, null, 17).invoke(this)
            }
        }
        // Issued after the observer is launched; a result that arrives before the view is started
        // is drawn once the observer starts.
        PassbookViewModel.fetchPassbook(getViewModel(), null, 2)
    }

    override fun onDestroyView() {
        super.onDestroyView()
        binding = null
    }
}
