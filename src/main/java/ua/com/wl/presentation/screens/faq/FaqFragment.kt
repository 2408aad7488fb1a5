/*
 * Shows a list of FAQ entries. The view is inflated into a RecyclerViewBinding and a FaqAdapter is
 * attached to its recycler view. A coroutine then parses a bundled raw JSON resource with Gson off
 * the main thread and passes the items to the adapter. The toolbar shows a back icon whose click
 * navigates up.
 */
package ua.com.wl.presentation.screens.faq

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.navigation.fragment.NavHostFragment
import annotations.ScreenAnnotation
import app.ui.fragment.BaseFragment
import com.google.android.play.core.appupdate.t_2
import com.google.gson.Gson
import app.databinding.RecyclerViewBinding
import io.uployal.chilltime.R
import kotlinx.coroutines.e0_2
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import toolbar.ToolbarContent
import toolbar.toolbarContent
import toolbar.ToolbarHost
import ua.com.wl.utils.CoroutineDispatchers

@ScreenAnnotation
public class FaqFragment : BaseFragment(), ToolbarHost {
  /**
   * Must be assigned before onViewCreated starts its coroutine, or reading it throws
   * UninitializedPropertyAccessException.
   */
  public lateinit var gson: Gson

  lateinit var binding: RecyclerViewBinding

  override fun onCreateView(
    inflater: LayoutInflater,
    container: ViewGroup?,
    savedInstanceState: Bundle?
  ): View {

    super.onCreateView(inflater, container, savedInstanceState)
    binding = t_2.H(inflater,
        R.layout.fragment_faq, container, false, 4) as RecyclerViewBinding
    return binding.root
  }

  override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
    val recyclerView = binding.recyclerView
    val faqAdapter = FaqAdapter()
    
    t_2.D(this).launch {
      // The FAQ is bundled as a raw JSON resource
      val faqList = withContext(CoroutineDispatchers.defaultDispatcher) {
        gson.fromJson(
            resources.openRawResource(R.raw.faq).bufferedReader().use { op -> op.readText() },
            FaqList::class.java)
      }
      faqAdapter.addItems(faqList.items)
    }

    // The adapter is attached at once, before parsing finishes, so the list starts empty and fills
    // in when addItems runs.
    recyclerView.adapter = faqAdapter
  }

  override fun getToolbarContent(): ToolbarContent = toolbarContent {
    navigationIcon { R.drawable.ic_nav_back }
    title {
      val topLevelDestination = e0_2.j(this@FaqFragment)
      topLevelDestination?.let(e0_2::n)
    }
    navigationClick {
      View.OnClickListener {
        NavHostFragment.findNavController(this@FaqFragment).navigateUp()
      }
    }
  }
}
