package channel

/** The channel an influence came through. */
enum class Channel { IAM, NOTIFICATION }
