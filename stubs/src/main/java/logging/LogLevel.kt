// Stand-in for MoEngage's log level enum (not served; logging.LogLevel). The order follows
// LogDispatcher, which maps ordinal 0..4 to MoEngage levels 1 (error) .. 5 (verbose).
package logging

enum class LogLevel { ERROR, WARN, INFO, DEBUG, VERBOSE }
