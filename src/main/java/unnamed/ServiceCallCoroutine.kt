/*
 * Eight one-line wrappers, each suspending on a single ServiceClient fetch and discarding its
 * result. A, B, C and D are each called by exactly two wrappers.
 */
package unnamed

suspend fun ServiceCallCoroutine0(client : ServiceClient){
    client.fetchA()
}
suspend fun ServiceCallCoroutine1(client : ServiceClient){
    client.fetchB()
}
suspend fun ServiceCallCoroutine2(client : ServiceClient){
    client.fetchC()
}
suspend fun ServiceCallCoroutine3(client : ServiceClient){
    client.fetchB()
}
suspend fun ServiceCallCoroutine4(client : ServiceClient){
    client.fetchD()
}
suspend fun ServiceCallCoroutine5(client : ServiceClient){
    client.fetchC()
}
suspend fun ServiceCallCoroutine6(client : ServiceClient){
    client.fetchD()
}
suspend fun ServiceCallCoroutine7(client : ServiceClient){
    client.fetchA()
}
