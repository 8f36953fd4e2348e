/*
 * Finds a reachable host by pinging the entries of MainHosts.hosts in order and stopping at the
 * first that answers. The answering host becomes mainHosts.currentHost, and the IP from its reply
 * is saved through preferencesRepository before the reply is emitted.
 */
package ru.talneno.`as`.domain.usecases.common

import javax.inject.Inject

import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.flow.retryWhen
import kotlinx.coroutines.withContext

import ru.talneno.`as`.data.entities.remote.response.PingResponse
import ru.talneno.`as`.data.hosts.MainHosts
import ru.talneno.`as`.data.repository.PingRepository
import ru.talneno.`as`.data.repository.PreferencesRepository
import ru.talneno.`as`.domain.data.params.common.IUseCaseParams

class PingHostsUseCase @Inject constructor(
    private val pingRepository: PingRepository,
    private val mainHosts: MainHosts,
    private val preferencesRepository: PreferencesRepository,
) : BaseUseCase<IUseCaseParams?, PingResponse>() {

    override suspend fun execute(params: IUseCaseParams?, dispatcher: CoroutineDispatcher): Flow<PingResponse> {
        return withContext(dispatcher) {
            // The iterator is created once per execute call and captured by the flow, so each
            // retry moves on to the next host instead of starting again.
            val hostIterator = MainHosts.hosts.iterator()

            // Each retry pings the next host until one answers or the hosts run out
            return@withContext flow {
                // If hosts is empty, next() throws NoSuchElementException; hasNext() is then
                // false, so retryWhen passes that error on.
                val host = hostIterator.next()
                // With three hosts where the first two throw, the block runs three times and emits
                // the third reply; if all three throw, the third exception reaches the collector.
                val pingResult = pingRepository.pingHost(host)

                // These writes run only after pingHost returns, so a failing host never becomes
                // current or overwrites the saved IP.
                mainHosts.currentHost = host
                preferencesRepository.saveIp(pingResult.ip)

                emit(value = pingResult)
            }.retryWhen { _, _ -> hostIterator.hasNext() }
        }
    }
}
