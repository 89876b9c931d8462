package tb

/** The exit-rate callback HomeBackCallback names here is the project's RateFlowListener. */
internal typealias q_2 = app.premium.RateFlowListener
