package account.details

import android.view.View
import android.widget.LinearLayout
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import app.profile.viewmodel.DependentViewModel
import com.telnodor.fismobile.activity.ActivityMain
import com.telnodor.fismobile.repository.model.account.AccountsFilterType
import di.API_URL_PROPERTY
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.androidx.viewmodel.ext.android.getViewModel
import org.koin.core.context.GlobalContext
import org.koin.core.context.stopKoin
import org.koin.core.parameter.parametersOf
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import standin.BenefitsServer
import ua.AccountViewModel
import ua.AccountViewModelTest
import ua.AccountViewModelTest.Companion.await

/** HM-6: a tap on an account row of the accounts list expands or collapses it and logs which. */
@RunWith(RobolectricTestRunner::class)
class AccountsAdapterTest {
    private val server = BenefitsServer.start(0)

    @After
    fun stop() {
        stopKoin()
        server.stop()
    }

    @Test
    fun tappingARowTogglesItsActionsAndLogsTheEvent() {
        System.setProperty(API_URL_PROPERTY, server.url())
        AccountViewModelTest.signIn(server, "mtester", "Winter#2024")
        // the user accepted analytics on the landing screen
        org.robolectric.RuntimeEnvironment.getApplication().getSharedPreferences("APPSETTINGS", 0).edit().putBoolean("ANALYTICS_ENABLED", true).commit()
        val main = Robolectric.buildActivity(ActivityMain::class.java).setup().get()
        val accounts = GlobalContext.get().get<AccountViewModel> { parametersOf(AccountsFilterType.CURRENT) }.accounts.await()
        val collapsed = mutableListOf<Int>()
        val adapter = AccountsAdapter(main.getViewModel<DependentViewModel>(), { _, _ -> }, { collapsed += it })
        adapter.items = accounts.map { AccountItem(it) }
        val list = RecyclerView(main).apply { layoutManager = LinearLayoutManager(main); this.adapter = adapter }
        main.setContentView(list)
        val row = { list.measure(0, 0); list.layout(0, 0, 1000, 3000); list.findViewHolderForAdapterPosition(1)!!.itemView as LinearLayout }

        row().performClick()
        assertEquals(listOf(false, "Expand account", View.VISIBLE), listOf(adapter.items[1].collapsed, main.analytics.sessionStore.lastEventName, row().getChildAt(2).visibility))
        row().performClick()
        assertEquals(listOf(true, "Collapse account", View.GONE), listOf(adapter.items[1].collapsed, main.analytics.sessionStore.lastEventName, row().getChildAt(2).visibility))
        assertEquals(listOf(1, 1), collapsed)
    }
}
