/*
 * Shows a support-contact screen as a list with one row per ContactType value, offering a phone
 * call, an email or a store review. bind attaches spacing and an adapter built from items to the
 * RecyclerView. The adapter's bind callback picks each row's icon, labels and click action by
 * type, then underlines the contact text. onViewCreated tints the status bar before handing on to
 * the base class.
 */
package ru.talneno.`as`.presentation.ui.fragments.more.contactwithsupport

import android.os.Bundle
import android.telephony.PhoneNumberUtils
import android.text.SpannableString
import android.text.style.UnderlineSpan
import android.view.View
import androidx.core.view.isInvisible
import by.kirich1409.viewbindingdelegate.viewBinding
import dagger.hilt.android.AndroidEntryPoint
import ru.talneno.`as`.R
import ru.talneno.`as`.databinding.FragmentContactWithSupportBinding
import ru.talneno.`as`.databinding.ItemContactWithSupportBinding
import ru.talneno.`as`.presentation.models.cities.ContactType
import ru.talneno.`as`.presentation.models.cities.RecyclerContactWithSupport
import ru.talneno.`as`.presentation.ui.activities.RootActivity
import ru.talneno.`as`.utils.getAppLocale
import ru.talneno.`as`.utils.getColorAttribute
import ru.talneno.`as`.utils.mailTo
import ru.talneno.`as`.utils.phoneTo
import ru.talneno.`as`.utils.rateApplication
import ru.talneno.`as`.utils.recycler.addElementsSpacing
import ru.talneno.`as`.utils.recycler.createAdapter
import ru.talneno.`as`.utils.recycler.viewHolderFrom

@AndroidEntryPoint
class ContactWithSupportFragment : Hilt_ContactWithSupportFragment<RootActivity>(R.layout.fragment_contact_with_support) {
    override val binding: FragmentContactWithSupportBinding by viewBinding()
    /**
     * Built once, on first access, from the enum values in declaration order, so the row order
     * follows ContactType; the adapter's lastIndex check reads this same list.
     */
    val items by lazy {
        ContactType.values().map { RecyclerContactWithSupport(type = it) }
    }
    
    /**
     * The first lambda inflates a row binding for each view holder; the trailing lambda fills a
     * row from its item and its index in items.
     */
    private fun createCitiesAdapter() = createAdapter(items,
        { parent, _ -> parent.viewHolderFrom(ItemContactWithSupportBinding::inflate) }
    ) { viewHolder, item, index ->
        val vb = viewHolder.binding
        // The last item has no divider below it
        vb.divider.isInvisible = items.lastIndex == index
        when (item.type) {
            ContactType.PHONE -> {
                vb.ivIcon.setImageResource(R.drawable.ic_call)
                vb.tvMakeAnAction.text = getString(R.string.make_a_call)
                // Formats the number by the country of the app locale, so grouping can differ
                // between locales; PhoneNumberUtils.formatNumber returns null when it cannot
                // format the number.
                vb.tvContact.text = PhoneNumberUtils.formatNumber("88000000000", getAppLocale().country)
                vb.root.setOnClickListener {
                    // Drops input events still queued for this row, such as a quick second tap,
                    // before the action starts.
                    it.cancelPendingInputEvents()
                    phoneTo("88000000000")
                }
            }
            ContactType.EMAIL -> {
                vb.ivIcon.setImageResource(R.drawable.ic_mail)
                vb.tvMakeAnAction.text = getString(R.string.send_an_email)
                vb.tvContact.text = "support@company.example"
                vb.root.setOnClickListener {
                    it.cancelPendingInputEvents()
                    mailTo("support@company.example")
                }
            }
            ContactType.STORE -> {
                vb.ivIcon.setImageResource(R.drawable.ic_rate)
                vb.tvMakeAnAction.text = getString(R.string.rate_an_application)
                vb.tvContact.text = getString(R.string.leave_a_review)
                vb.root.setOnClickListener {
                    it.cancelPendingInputEvents()
                    rateApplication()
                }
            }
        }
        // Runs after the when, so every type's text, resource strings included, is underlined from
        // index 0 to its full length.
        vb.tvContact.apply {
            val spannable = SpannableString(text).apply {
                setSpan(UnderlineSpan(), 0, length, 0)
            }
            text = spannable
        }
    }
    
    override fun bind() {
        binding.apply {
            rvContacts.addElementsSpacing(R.dimen.size_0, R.dimen.spacing_12)
            rvContacts.adapter = createCitiesAdapter()
        }
    }
    
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        // The safe calls skip the tint when the fragment has no activity; the colour comes from
        // the theme's colorPrimaryVariant attribute.
        activity?.window?.statusBarColor = requireContext().getColorAttribute(
            com.google.android.material.R.attr.colorPrimaryVariant
        )
        super.onViewCreated(view, savedInstanceState)
    }
}
