package unnamed

/** The hardware signer a hw_psbt screen talks to (DeviceInfo, named by the route's device type). */
typealias SignerDevice = DeviceInfo
