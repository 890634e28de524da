package com.minebex.collagemaker.aiphoto.ui.component.template

/**
 * The paginator's load-more action (kind 4): asks the view model for the page after those the
 * list holds, through TemplateListBuilder's page fetch.
 */
class TemplateFragmentAction(
    private val fragment: TemplateFragment,
    private val kind: Int
) : () -> Unit {
    override fun invoke() {
        // Pages hold PAGE_SIZE templates, so 20 shown templates ask for page 2.
        val shown = fragment.templateViewModel.templatesFlow.value.size
        TemplateListBuilder(fragment, kind).invoke((shown + PAGE_SIZE - 1) / PAGE_SIZE + 1)
    }

    private companion object {
        /** The page size the templates endpoint is asked for (ApiService.getTemplates). */
        const val PAGE_SIZE = 20
    }
}
