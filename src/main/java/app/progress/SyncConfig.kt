/*
 * Holds one flag; in the tests, false keeps the collector's block from running.
 */
package app.progress

class SyncConfig(val enabled: Boolean)
