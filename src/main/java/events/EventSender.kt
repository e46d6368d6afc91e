package events

/** What a find-care result list holds: providers (doctors and locations) or a procedure's providers. */
enum class EventSender { PROVIDER_ITEM, PROCEDURE_ITEM }
