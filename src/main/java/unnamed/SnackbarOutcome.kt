package unnamed

/** How a shown snackbar ended: dismissed (timed out or swiped away) or its action was pressed. */
enum class SnackbarOutcome {
    Dismissed,
    ActionPerformed,
}
