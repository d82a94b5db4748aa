package unnamed

/** A message dialog of the hw_psbt screen: its title and text. */
data class SignDialog(
    @JvmField val title: String,
    @JvmField val message: String,
)
