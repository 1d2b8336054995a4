package offers

import app.binding.SpecialsBinding
import app.ui.log.ViewBinderFactory
import com.zentenia.marcus.theatres.specials.SpecialsActivity

/**
 * The specials screen's binding, built by ViewBinderFactory kind [kind] (1: activity_specials).
 */
class SpecialsLazyInitializer(val activity: SpecialsActivity, val kind: Int) : () -> SpecialsBinding {
    override fun invoke(): SpecialsBinding = ViewBinderFactory(activity, kind).invoke() as SpecialsBinding
}
