/*
 * Loads the license agreement and public offer through their use cases, caches each raw text in a
 * field, and sends it to the view as HTML with web addresses, e-mail addresses and phone numbers
 * wrapped in links. View events enter through obtainEvent, which fetches a document only while its
 * cache is blank and otherwise re-sends the cached text. A fetch sets a loading state, then on
 * success a default state plus a ShowDocument action, and on failure an error state through
 * handle.
 */
package ru.talneno.`as`.presentation.ui.viewmodels.more.legalinfo

import androidx.lifecycle.viewModelScope
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject
import kotlinx.coroutines.launch
import kotlinx.coroutines.flow.catch
import ru.talneno.`as`.R
import ru.talneno.`as`.data.exceptions.DocumentNotReceivedException
import ru.talneno.`as`.domain.usecases.more.legalinfo.GetLicenseAgreementUseCase
import ru.talneno.`as`.domain.usecases.more.legalinfo.GetPublicOfferUseCase
import ru.talneno.`as`.presentation.ui.viewmodels.common.BaseViewModel

@HiltViewModel
class LegalDocumentViewModel @Inject constructor(
    private val getPublicOfferUseCase: GetPublicOfferUseCase,
    private val getLicenseAgreementUseCase: GetLicenseAgreementUseCase
) : BaseViewModel() {
    /**
     * Holds raw, unformatted text; a blank value makes obtainEvent fetch again, and links are
     * rebuilt on every show.
     */
    private var offer = ""
    private var agreement = ""

    /**
     * Applies three regex passes in order (sites, then e-mail, then phones), each over the
     * previous pass's output; e.g. "8 (391) 123-45-67" matches the phone pattern as "8 " plus
     * "(391)" plus " " plus nine digits and dashes, and becomes a tel: link.
     */
    private fun findAndFormattingLinks(str : String): String {
        //wrapping ссылки в тег <a>
        val regexSite = Regex(pattern = """www.[\w\-\.]+.[\w\-\.]{2,4}""")
        val changedStringSite = regexSite.replace(str) {
            "<a href=\"${it.value}\">${it.value}</a>"
        }

        //wrapping лейлов в тег <a>
        val regexMail = Regex(pattern = """[\w\-\.]+@([\w-]+\.)+[\w-]{2,4}""")
        val changedStringMail = regexMail.replace(changedStringSite) {
            "<a href=\"mailto:${it.value}\">${it.value}</a>"
        }

        //wrapping телефона в тег <a>
        val regexPhoneNumber = Regex(pattern = """((8|\+7)[\- ])(\(?\d{3}\)?[\- ])[\d\- ]{7,10}""")
        val formatStr = regexPhoneNumber.replace(changedStringMail) {
            "<a href=\"tel:${it.value}\">${it.value}</a>"
        }

        return formatStr
    }

    fun getLicenseAgreement(){
        setViewState(BaseState.LoadingState)
        viewModelScope.launch {
            getLicenseAgreementUseCase.execute(null)
                .catch { handle(it) }
                .collect {
                    // Caching before the action lets a later GetLicenseAgreement event skip the
                    // use case.
                    agreement = it
                    setViewState(BaseState.DefaultState)
                    setViewAction(LegalDocumentAction.ShowDocument(findAndFormattingLinks(it)))
                }
        }
    }

    fun getPublicOffer(){
        setViewState(BaseState.LoadingState)
        viewModelScope.launch {
            getPublicOfferUseCase.execute(null)
                .catch { handle(it) }
                .collect {
                    offer = it
                    setViewState(BaseState.DefaultState)
                    setViewAction(LegalDocumentAction.ShowDocument(findAndFormattingLinks(it)))
                }
        }
    }

    /**
     * DocumentNotReceivedException gets a fixed fetching-error string; anything else goes to the
     * base handleError, whose callback value becomes the error state.
     */
    private fun handle(it: Throwable) {
        if (it is DocumentNotReceivedException){
            setViewState(BaseState.ErrorState(R.string.error_data_fetching))
        } else{
            handleError(it){
                setViewState(BaseState.ErrorState(it))
            }
        }
    }

    /**
     * For example, a first GetPublicOffer event with offer still "" calls getPublicOffer; later
     * events reuse the cached text.
     */
    override fun obtainEvent(viewEvent: Event) {
        when (viewEvent) {
            LegalDocumentEvent.GetLicenseAgreement -> {
                if (agreement.isBlank()) {
                    getLicenseAgreement()
                } else setViewAction(LegalDocumentAction.ShowDocument(findAndFormattingLinks(agreement)))
            }
            LegalDocumentEvent.GetPublicOffer -> {
                if (offer.isBlank()) {
                    getPublicOffer()
                } else setViewAction(LegalDocumentAction.ShowDocument(findAndFormattingLinks(offer)))
            }
        }
    }

    sealed class LegalDocumentAction: BaseViewModel.Action{
        class ShowDocument(val html:String): LegalDocumentAction()
    }

    sealed class LegalDocumentEvent: BaseViewModel.Event{
        object GetLicenseAgreement: LegalDocumentEvent()
        object GetPublicOffer: LegalDocumentEvent()
    }
}
