package fr.ixsator.product.data.http.response;

public class StationSchedulesResponse {
}
