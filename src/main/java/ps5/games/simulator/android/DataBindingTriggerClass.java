/*
 * Declares an empty public class with no fields, methods or constructors.
 */
package ps5.games.simulator.android;

public class DataBindingTriggerClass {
}
