// Stand-in for MoEngage condition-evaluator internal evaluation.ResponseEvaluator (MoEngage SDK, not served;
// nothing in the tree declares it): an evaluator whose log lines (app.startup2.TaskRunnable kinds 20 to 25)
// start with its tag.
package evaluation

class ResponseEvaluator(@JvmField val tag: String)
