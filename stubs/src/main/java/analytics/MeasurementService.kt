// Stand-in for the measurement service of Play services measurement (not served; nothing in the tree declares it), which app.core2.BackgroundTask kind 1 wraps with a
// name. No member is read.
package analytics

class MeasurementService
