package se.velrivik.pitch.service

import androidx.test.core.app.ApplicationProvider
import androidx.work.Data
import androidx.work.ForegroundUpdater
import androidx.work.ListenableWorker.Result
import androidx.work.ProgressUpdater
import androidx.work.WorkerFactory
import androidx.work.WorkerParameters
import androidx.work.impl.utils.taskexecutor.WorkManagerTaskExecutor
import java.util.UUID
import java.util.concurrent.Executor
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotEquals
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import se.velrivik.pitch.model.entities.response.AuthToken
import se.velrivik.pitch.ui.ForzaApplication
import stubs.server.ReplacementServer

/** The token refresh: a new token is kept, a refresh the server refuses (4xx) fails for good, anything else is retried. */
@RunWith(RobolectricTestRunner::class)
class RefreshTokenWorkerTest {
    private val app = ApplicationProvider.getApplicationContext<ForzaApplication>()
    private val auth = app.component.authRepository()
    private val tokens = app.component.tokenStore()
    private lateinit var server: ReplacementServer

    @Before
    fun startServer() {
        server = ReplacementServer.start(Integer.getInteger("supporter.port", 0))
        auth.saveToken(AuthToken("seed-token-lisa", "seed-refresh-lisa"))
    }

    @After
    fun stopServer() = server.stop()

    /** The worker as WorkManager runs it, on this thread (it reports no progress and runs in no foreground). */
    private fun refresh(): Result {
        val direct = Executor { it.run() }
        val parameters = WorkerParameters(
            UUID.randomUUID(), Data.EMPTY, emptyList(), WorkerParameters.RuntimeExtras(), 0,
            direct, WorkManagerTaskExecutor(direct), WorkerFactory.getDefaultWorkerFactory(),
            ProgressUpdater { _, _, _ -> throw UnsupportedOperationException() },
            ForegroundUpdater { _, _, _ -> throw UnsupportedOperationException() }
        )
        return RefreshTokenWorker(app, parameters).doWork()
    }

    @Test
    fun newTokenIsKeptAndARefusedRefreshTokenFailsForGood() {
        assertEquals(Result.success(), refresh())
        val refreshed = tokens.getAuthToken()!!
        assertNotEquals("seed-token-lisa", refreshed)
        // The API takes the new token
        assertEquals("u-lisa", app.component.purchaseRepository().getUser().blockingGet().id)

        // A refresh token works once: the server refuses it again (401), and the tokens stay
        auth.saveToken(AuthToken(refreshed, "seed-refresh-lisa"))
        assertEquals(Result.failure(), refresh())
        assertEquals(refreshed, tokens.getAuthToken())
    }

    @Test
    fun unreachableServerIsRetried() {
        server.stop()
        assertEquals(Result.retry(), refresh())
        assertEquals("seed-token-lisa", tokens.getAuthToken())
    }
}
