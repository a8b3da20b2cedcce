// Stand-in for the ads SDK's loaded ad result (adsresult).
package adsresult;

public class Result {
}
