package app.util;

/** The result a slave task hands back with its file. */
public class SlaveResult {
}
