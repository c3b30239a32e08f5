package g50

// Keys of the A/B config (PreferenceStore) that the subscription offer reads.
const val VariantKey = "variant"
const val TrialKey = "trial"
const val HiddenDurationsKey = "hidden_durations"
