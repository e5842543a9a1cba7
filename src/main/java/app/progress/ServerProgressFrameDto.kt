/*
 * A frame class with no fields, so instances compare only by identity.
 */
package app.progress

class ServerProgressFrameDto
