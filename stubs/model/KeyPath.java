// Stand-in for Lottie's KeyPath.
package model;

public class KeyPath {
}
