package ru.talneno.`as`.presentation.ui.fragments.contacts

import androidx.navigation.fragment.navArgs
import androidx.recyclerview.widget.RecyclerView
import by.kirich1409.viewbindingdelegate.viewBinding
import ru.talneno.`as`.R
import ru.talneno.`as`.databinding.BottomPhonesBinding
import ru.talneno.`as`.databinding.ItemPhoneBinding
import ru.talneno.`as`.presentation.models.common.RecyclerSimpleStringModel
import ru.talneno.`as`.presentation.ui.fragments.common.BaseBottomSheetDialogFragment
import ru.talneno.`as`.utils.phoneTo
import ru.talneno.`as`.utils.with
import ru.talneno.`as`.utils.recycler.BaseRecyclerAdapter
import ru.talneno.`as`.utils.recycler.addElementsSpacing
import ru.talneno.`as`.utils.recycler.createAdapter
import ru.talneno.`as`.utils.recycler.viewHolderFrom

class BottomPhonesFragment :
    BaseBottomSheetDialogFragment(
        R.layout.bottom_phones,
        R.style.Galvelia_Styles_BottomSheet_ShapeAppearance
    ) {
    override val binding: BottomPhonesBinding by viewBinding()
    val args: BottomPhonesFragmentArgs by navArgs()

    override fun bind() {
        binding.with {
            // The numbers come only from the navigation arguments, so they must be passed when
            // navigating here.
            rvPhones.adapter = createPhonesAdapter(args.phones)
            rvPhones.addElementsSpacing(R.dimen.spacing_0, R.dimen.spacing_20)
        }
    }

    /**
     * Each number is paired with its position in the array, so two equal numbers still become
     * separate models. An empty array gives an empty list.
     */
    fun createPhonesAdapter(
        phones: Array<String>
    ): RecyclerView.Adapter<BaseRecyclerAdapter.ViewHolder<ItemPhoneBinding>> =
        createAdapter<RecyclerSimpleStringModel, BaseRecyclerAdapter.ViewHolder<ItemPhoneBinding>>(
            phones.mapIndexed { index, phone -> RecyclerSimpleStringModel(index.toLong(), phone) },
                { p, _ ->
                    p.viewHolderFrom(ItemPhoneBinding::inflate)
                },
                { vh, model, _ ->
                    vh.binding.with {
                        rootView.text = model.value
                        // Tapping a number starts a call to it
                        rootView.setOnClickListener {
                            // Inside binding.with the receiver is the item binding, so the
                            // fragment is named explicitly to call phoneTo on it.
                            this@BottomPhonesFragment.phoneTo(model.value)
                        }
                    }
                }
            )
}
