package di

import app.repository.provider.AccountActivityRepository
import org.koin.dsl.module

/** Online repayment: the card transactions (its service and provider come with the accounts). */
val repaymentModule = module {
    single { AccountActivityRepository(get()) }
}
