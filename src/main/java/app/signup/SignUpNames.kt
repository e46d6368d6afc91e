package app.signup

/* The sign-up view models under the other names the sign-up files give them. */

typealias SignUpSharedViewModel = SignUpViewModel
typealias SignUpQuestionsViewModel = SecurityQuestionsViewModel
typealias SignUpEmployeeViewModel = EmployerSearchViewModel
