/*
 * Shows the legal documents from MORE_LEGAL_DOCUMENTS as a RecyclerView list, each row drawn with
 * an item binding that shows an icon and a title. Tapping a row navigates to the legal document
 * screen and passes the row's title as the argument. Once the view is created, the host activity's
 * toolbar title is set to the legal info caption.
 */
package ru.talneno.`as`.presentation.ui.fragments.more.legalinfo

import android.os.Bundle
import android.view.View

import androidx.recyclerview.widget.RecyclerView

import by.kirich1409.viewbindingdelegate.CreateMethod
import by.kirich1409.viewbindingdelegate.viewBinding

import ru.talneno.`as`.R
import ru.talneno.`as`.consts.MORE_LEGAL_DOCUMENTS
import ru.talneno.`as`.databinding.FragmentLegalInfoBinding
import ru.talneno.`as`.databinding.ItemMoreMenuBinding
import ru.talneno.`as`.presentation.ui.activities.RootActivity
import ru.talneno.`as`.presentation.ui.fragments.common.BaseFragment
import ru.talneno.`as`.utils.recycler.BaseRecyclerAdapter
import ru.talneno.`as`.utils.recycler.createAdapter
import ru.talneno.`as`.utils.recycler.viewHolderFrom

class LegalInfoFragment : BaseFragment<RootActivity>(R.layout.fragment_legal_info) {

    /**
     * CreateMethod.BIND binds to the view already inflated from the layout given to the
     * constructor instead of inflating a second one.
     */
    override val binding: FragmentLegalInfoBinding by viewBinding(FragmentLegalInfoBinding::class.java, CreateMethod.BIND)

    override val destinationId: Int = R.id.legalInfoFragment

    override fun bind() {
        // A fresh adapter is built on each call, always over the same constant document list.
        binding.rvDocuments.adapter = createDocumentsAdapter()
    }

    fun createDocumentsAdapter(): RecyclerView.Adapter<BaseRecyclerAdapter.ViewHolder<ItemMoreMenuBinding>> = createAdapter(
        items = MORE_LEGAL_DOCUMENTS,
        viewHolderCreator = { parent, _ -> parent.viewHolderFrom(ItemMoreMenuBinding::inflate) },
        viewHolderBinder = { holder, item, _ ->
            with(holder.binding) {
                ivIcon.setImageResource(item.iconRes)
                // The title is resolved to a string here, and again for navigation, so the next
                // screen receives localized text rather than a resource id.
                tvTitle.text = getString(item.titleRes)
                // The click listener is reassigned on every bind, so a recycled row always opens
                // the document it currently shows.
                rootView.setOnClickListener {
                    navigateTo(
                        LegalInfoFragmentDirections.actionLegalInfoFragmentToLegalDocumentFragment(
                            getString(item.titleRes)
                        )
                    )
                }
            }
        }
    )

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // With no parent activity attached, the toolbar title is simply left unchanged.
        parentActivity?.setToolbarTitle(
            title = getString(R.string.more_legal_info)
        )
    }
}
