// Stand-in for DivKit's parsing histogram reporter.
package histograms

interface ParseTimeReporter
