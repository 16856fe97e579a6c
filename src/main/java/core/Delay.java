package core;

/** Marks a dispatcher that can run work after a delay. */
public interface Delay {
}
