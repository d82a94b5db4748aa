package unnamed

/**
 * A file-picker request's content when the picked file itself (its content URI) is what the screen
 * wants: the selection carries it back as its content, and it is the target that the picked file
 * is kept for.
 */
class FileUriContent : ComposeUiSupport(), BackupTarget
