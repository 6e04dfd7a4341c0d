# Stand-in for the app's servers (not the real service): main REST API, user and authentication API, trip-point
# search, traffic disruptions, push subscriptions, plan files, app settings and the SignalR hubs, on 127.0.0.1.
# Every answer is computed from the network data set in data/ and from what the app sends.
# Start: python3 stubs/server/server.py [--port 8765]
import argparse
import base64
import datetime
import html
import json
import re
import sys
import threading
import uuid
from http.server import BaseHTTPRequestHandler, ThreadingHTTPServer
from urllib.parse import parse_qs, unquote, urlparse

import hubs
import network
from network import LEVEL, distance, fmt_date, ms_date, parse_date
from planner import Planner, get

ROUTES = []


def route(method, pattern):
    def wrap(f):
        ROUTES.append((method, re.compile('^/?' + pattern + '$'), f))
        return f
    return wrap


class HttpError(Exception):
    def __init__(self, status, body=None):
        super().__init__(status)
        self.status, self.body = status, body if body is not None else {'StatusCode': status}


class State:
    """What the server keeps while it runs: accounts, tokens, favourites, watchdogs, push subscriptions."""

    def __init__(self, net):
        self.net, self.planner = net, Planner(net)
        self.users, self.tokens, self.watchdogs, self.push = {}, {}, {}, {}
        self.lock = threading.Lock()
        self.hubs = hubs.Hubs(self)


# --- helpers ---
def q(req, name, cast=str, default=None):
    v = req.query.get(name.lower())
    try:
        return cast(v) if v not in (None, '') else default
    except ValueError:
        raise HttpError(400)


def ids(text):
    return [int(x) for x in re.split(r'[|,;]', text or '') if x.strip().lstrip('-').isdigit()]


def point(req, pid):
    p = req.state.net.points.get(pid)
    if p is None:
        raise HttpError(404)
    return p


def ok(**body):
    return dict(StatusCode=200, **body)


NOT_FOUND, NO_SOLUTION = 404, 300          # internal codes of StatusCodeType


def coded(f):
    """For the answers whose body status the app reads as an internal code (StatusCodeType.fromCode): success says 1,
    and an error comes in the body of an HTTP 200 (NOT_FOUND 404, NO_SOLUTION 300)."""
    def wrap(req, *args):
        try:
            return dict(f(req, *args), StatusCode=1)
        except HttpError as e:
            return dict(e.body, StatusCode=e.status)
    return wrap


def timetable_answer(tt):
    """A timetable of stops' hours: none without hours (its translation reads a first passing time)."""
    if tt is None or not tt['VehicleJourneys']:
        raise HttpError(NO_SOLUTION, {'TimeTable': None})
    return ok(TimeTable=tt)


# --- lines ---
@route('GET', 'api/mobile/v1/StructuringLines')
@coded
def structuring_lines(req):
    net = req.state.net
    return ok(Lines=[{'Line': net.line_json(l), 'Shapes': [{'Direction': d, 'Wkt': net.shape_wkt(l, d)} for d in (1, 2)]}
                     for l in net.lines.values()])


@route('GET', 'api/transport/v3/line/GetLinesAttributes/json')
def lines_attributes(req):
    net = req.state.net
    found = [net.line_json(net.lines[i]) for i in ids(q(req, 'LineIds')) if i in net.lines]
    if not found:
        raise HttpError(404)
    return ok(Lines=found)


route('GET', 'api/transport/v3/line/GetLinesDetails/json')(coded(lines_attributes))


@route('GET', 'api/transport/v3/line/GetLines/json')
@coded
def search_lines(req):
    net, words = req.state.net, network.fold(q(req, 'Keywords', default='')).split()
    found = [l for l in net.lines.values()
             if all(w in network.fold(l['number'] + ' ' + l['name']) for w in words)]
    lat, lon = q(req, 'Latitude', float), q(req, 'Longitude', float)
    if lat is not None:
        found.sort(key=lambda l: min(distance(lat, lon, net.stops[s]['lat'], net.stops[s]['lon']) for s in l['stops']))
    return ok(Lines=[dict(net.line_json(l), TransportModeId=l['modeId']) for l in found])


@route('GET', 'api/transport/v3/line/GetLinesShapes/json')
@coded
def lines_shapes(req):
    net, line = req.state.net, req.state.net.lines.get(q(req, 'LineIds', int))
    if line is None:
        raise HttpError(404)
    d = q(req, 'Direction', int, 1)
    return ok(Shapes=[{'LineId': line['id'], 'Direction': dd, 'Wkt': net.shape_wkt(line, dd)}
                      for dd in ((1, 2) if d not in (1, 2) else (d,))])


def timetable(req, line, direction, stop_ids=None, journey_id=None, count=None, index=0, day=None, after=None):
    """TimeTableResponse of one line direction: its stops, journeys and passing times (of `day` from `after`, or from now)."""
    net = req.state.net
    stops, _ = net.route(line, direction)
    at = day or network.now()
    after = after if day else network.minutes_of(at)
    day_js = [j for j in net.journeys if j['line'] is line and j['direction'] == direction]
    js = [j for j in day_js if journey_id is None or j['id'] == journey_id]
    if after is not None:
        js = [j for j in js if j['times'][-1] >= after] or js[:1]
    js = js[index:index + count] if count else js[index:]
    wanted = [s for s in stops if not stop_ids or s in stop_ids]
    passing = [net.passing_time(j, j['stops'].index(s)) for j in js for s in wanted]
    return {'TripPoints': [net.trip_point_json(net.stops[s]) for s in wanted], 'Stops': [net.trip_point_json(net.stops[s]) for s in wanted],
            'LineStops': [{'StopId': s, 'Order': k + 1, 'StopOrder': k + 1} for k, s in enumerate(stops) if s in wanted],
            'NextPassingTimes': passing, 'Lines': [net.line_json(line)],
            'VehicleJourneys': [{'Id': j['id'], 'Direction': direction, 'TrainNumber': None, 'Name': '%s %s' % (line['number'], j['id']),
                                 'SortOrder': day_js.index(j) + 1, 'Amenities': network.amenities([line]), 'SpecialSchedule': False}
                                for j in js], 'TotalJourneysInDay': len(day_js),
            'SchematicDisruption': 0, 'GeographicDisruption': 0}


def line_of(req):
    line = req.state.net.lines.get(q(req, 'LineId', int))
    if line is None:
        raise HttpError(NOT_FOUND, {'TimeTable': None})
    return line


@route('GET', 'api/transport/v3/timetable/GetLineHours/json')
@coded
def line_hours(req):
    line, day = line_of(req), parse_date(q(req, 'DateTime'))
    journey, index = q(req, 'VehicleJourneyId', int), q(req, 'Index', int)  # Index: the journey's rank in the day, from 1
    tt = timetable(req, line, q(req, 'Direction', int, 1), journey_id=journey, count=q(req, 'MaxVehicleJourneys', int),
                   index=(index or 1) - 1, day=day, after=None if journey or index else network.minutes_of(day))  # else from the time asked
    return ok(TimeTable=tt)                  # no journey is an answer too: the app tells "no solution" itself


@route('GET', 'api/mobile/v1/GetCurrentVehicleJourney')
@coded
def current_vehicle_journey(req):
    line, d, t = line_of(req), q(req, 'Direction', int, 1), network.minutes_of(network.now())
    running = [j for j in req.state.net.journeys if j['line'] is line and j['direction'] == d and j['times'][0] <= t <= j['times'][-1]]
    tt = timetable(req, line, d, day=network.now())
    tt['VehicleJourneys'] = [v for v in tt['VehicleJourneys'] if v['Id'] in {j['id'] for j in running}]
    tt['NextPassingTimes'] = [p for p in tt['NextPassingTimes'] if p['VehicleJourneyId'] in {j['id'] for j in running}]
    return ok(TimeTable=tt)


@route('GET', 'api/transport/v3/timetable/GetNextStopHours/json')
@coded
def next_stop_hours(req):
    line = line_of(req)
    tt = timetable(req, line, q(req, 'Direction', int, 1), stop_ids=ids(q(req, 'StopIds')), count=q(req, 'MaxItemsByStop', int) or None)
    return timetable_answer(tt)


@route('GET', 'api/transport/v3/timetable/GetStopHours/json')
@coded
def stop_hours(req):
    line, stop, day = line_of(req), q(req, 'StopIds', int), parse_date(q(req, 'DateTime'))
    # No stop of the line (the line's own timetable, as a favourite line asks it): each direction at its first stop.
    tt = [timetable(req, line, d, stop_ids=[stop if stop in line['stops'] else req.state.net.route(line, d)[0][0]], day=day)
          for d in (1, 2) if req.state.net.route(line, d)[0][-1] != stop]
    merged = tt[0]
    for other in tt[1:]:
        for k in ('NextPassingTimes', 'VehicleJourneys'):
            merged[k] = merged[k] + other[k]
    return ok(TimeTable=merged)


# --- stops and points ---
@route('GET', 'api/mobile/v1/GetNextStopHours')
def stop_detail(req):
    stop = req.state.net.stops.get(q(req, 'LogicalStopList', int))
    if stop is None:
        raise HttpError(404)
    return ok(TripPoints=[req.state.net.point_with_data_json(stop)])


@route('GET', 'api/mobile/v1/GetNextPassingTime')
def next_passing_time(req):
    """Next departures of a line from DepartureId that reach ArrivalId (NextDepartureResponse list)."""
    net, dep, arr = req.state.net, q(req, 'DepartureId', int), q(req, 'ArrivalId', int)
    line_id, d = int(q(req, 'LineId', default='0')), q(req, 'Direction', int)
    out = []
    for t, j, order in net.passages(dep, line_id, d, after=network.minutes_of(network.now())):
        if arr is None or arr in j['stops'][order + 1:]:
            out.append({'Time': t, 'StopOrder': order + 1, 'RealTimeStatus': 0, 'VehicleJourneyId': j['id']})
        if len(out) == 5:
            break
    return ok(NextDepartures=out)


@route('GET', 'api/transport/v3/stop/GetStop/json')
def get_stop(req):
    return ok(TripPoint=req.state.net.trip_point_json(point(req, q(req, 'StopId', int))))


@route('GET', 'api/transport/v3/trippoint/GetTripPoint/json')
def get_trip_point(req):
    p = point(req, q(req, 'TripPointId', int))
    return ok(TripPoint=dict(req.state.net.trip_point_json(p), Place={'Id': p['id'], 'Name': p['name']},
                             Categories=[{'Id': p['categoryId']}], PublicAttributes=req.state.net.attributes(p)))


@route('GET', 'api/transport/v3/trippoint/GetTripPoints/json')
def search_trip_points(req):
    net = req.state.net
    found = net.search(q(req, 'Keywords'), q(req, 'Latitude', float), q(req, 'Longitude', float), ids(q(req, 'PointTypes')))
    return ok(TripPoints=[net.trip_point_json(p) for p in found])


@route('GET', 'search/v1/tripPoints')
def algolia_search(req):
    """The trip-point search (AlgoliaTripPointResponse): the same keyword match, PointType as level. The street number
    of an address is its full text less its text, and the key of its place in MergedLocations."""
    points = []
    for p in req.state.net.search(q(req, 'query')):
        name, number = p['name'], p.get('number', '0') if p['kind'] == 'address' else '0'
        number = '' if number == '0' else number
        points.append({'Id': p['id'], 'Name': name, 'CategoryId': p['categoryId'], 'PointType': LEVEL[p['type']],
                       'CityName': p.get('locality', ''), 'RoadLength': 0, 'RoadStartNumber': p.get('numbers', [0])[0],
                       'RoadEndNumber': p.get('numbers', [0, 0])[-1], 'Geolocalization': {'Lat': p['lat'], 'Lng': p['lon']},
                       'MergedLocations': {number: {'Lat': p['lat'], 'Lng': p['lon']}} if number else {},
                       'HighlightResult': {'FullText': {'Value': name}, 'Text': {'Value': name[len(number):].strip()}}})
    return {'StatusCode': 0, 'Points': points}


@route('GET', 'api/map/v2/GetNearestRoad/json')
def nearest_road(req):
    a = req.state.net.nearest_road(q(req, 'Latitude', float), q(req, 'Longitude', float))
    return ok(TripPoint=req.state.net.trip_point_json(a))


def with_data(req, found):
    return ok(TripPoints=[req.state.net.point_with_data_json(p) for p in found])


@route('GET', 'api/mobile/v1/AroundPosition')
def around_position(req):
    return with_data(req, req.state.net.around(q(req, 'Latitude', float), q(req, 'Longitude', float),
                                               q(req, 'Meters', int, 500), ids(q(req, 'PoiCategoryTypes'))))


@route('GET', 'api/mobile/v1/AroundPoi')
def around_poi(req):
    origin = point(req, q(req, 'OriginPoiId', int))
    return with_data(req, req.state.net.around(origin['lat'], origin['lon'], q(req, 'Meters', int, 500)))


@route('GET', 'api/mobile/v1/GetTripPointsByBoundingBox')
def bounding_box(req):
    lats = sorted([q(req, 'MinimumLatitude', float, 0), q(req, 'MaximumLatitude', float, 0)])
    lons = sorted([q(req, 'MinimumLongitude', float, 0), q(req, 'MaximumLongitude', float, 0)])
    types, cats, modes = ids(q(req, 'PointTypes')), ids(q(req, 'PoiCategoryTypes')), ids(q(req, 'transportMode'))
    found = [p for p in req.state.net.points.values() if p['kind'] != 'address'
             and lats[0] <= p['lat'] <= lats[1] and lons[0] <= p['lon'] <= lons[1]
             and (not types or p['type'] in types or LEVEL[p['type']] in types)
             and (p['kind'] == 'stop' or not cats or p['categoryId'] in cats)
             and (p['kind'] != 'stop' or not modes or any(l['modeId'] in modes for l in req.state.net.lines_at(p['id'])))]
    return with_data(req, found)


@route('GET', 'api/mobile/v1/GetRealTimeData')
def real_time(req):
    net = req.state.net
    found = [net.stops[s] for s in ids(q(req, 'LogicalStopIds')) if s in net.stops]
    lat, lon = q(req, 'Latitude', float), q(req, 'Longitude', float)
    if lat is not None and not q(req, 'LogicalStopIds') and not q(req, 'LineIds'):
        found += [p for p in net.around(lat, lon, 500) if p['kind'] == 'stop']     # no stop asked for: those around
    if lat is not None and q(req, 'BikeStation') not in (None, 'false', '0'):
        found += [p for p in net.around(lat, lon, 1000) if p['kind'] == 'bike']
    if lat is not None and q(req, 'Parking') not in (None, 'false', '0'):
        found += [p for p in net.around(lat, lon, 1000) if p['kind'] == 'park']
    return with_data(req, found)


@route('GET', 'api/transport/v3/trippoint/GetPlaceInformations/json')
def place_informations(req):
    net = req.state.net
    return ok(Places=[{'Id': p['id'], 'Name': p['name'], 'Phone': p.get('phone', ''), 'Url': req.base + p['url'] if p.get('url') else ''}
                      for p in (net.points.get(i) for i in ids(q(req, 'PlaceIds'))) if p])


def station_points(req, category):
    net = req.state.net
    return [net.trip_point_json(p) for p in net.points.values() if p['categoryId'] == net.category[category]]


@route('GET', 'api/transport/v3/stop/GetAirports/json')
def airports(req):
    return ok(Airports=station_points(req, 'airport'))


@route('GET', 'api/transport/v3/timetable/GetMonitoredStopPoints/json')
def monitored_stop_points(req):
    return ok(StopPoints=station_points(req, 'train_station'))


@route('GET', 'api/transport/v3/timetable/GetNextDeparturesAndArrivals/json')
@coded
def station_schedules(req):
    """Departures and arrivals at a station's stop from now (StationSchedulesResponse list)."""
    net, sid = req.state.net, q(req, 'StopId', int)
    p = point(req, sid)
    stop = net.stops[p.get('stop', sid)] if p.get('stop', sid) in net.stops else None
    if stop is None:
        raise HttpError(404)
    n, midnight = q(req, 'MaxItemsByType', int) or 5, network.now().replace(hour=0, minute=0, second=0, microsecond=0)
    out = []
    for status in ('Departure', 'Arrival'):
        items = [x for x in net.passages(stop['id'], after=network.minutes_of(network.now()))
                 if (x[2] < len(x[1]['stops']) - 1 if status == 'Departure' else x[2] > 0)][:n]
        for t, j, order in items:
            line = j['line']
            when = ms_date(midnight + datetime.timedelta(minutes=t))
            out.append({'ScheduledTime': when, 'RealTimeArrival': when, 'RealTimeDeparture': when, 'BoardingStatus': status,
                        'Destination': net.stops[j['stops'][-1 if status == 'Departure' else 0]]['name'],
                        'Direction': j['direction'], 'LineId': line['id'], 'LineName': line['name'], 'LineNumber': line['number'],
                        'OperatorId': line['operator'], 'Color': line['color'], 'TextColor': line['textColor'],
                        'TransportModeId': line['modeId'], 'AdditionalInformation': ''})
    return ok(Schedules=out)


# --- direct trips (one vehicle between two stops) ---
def direct_journeys(req, dep, arr, day):
    return [(j, j['stops'].index(dep), j['stops'].index(arr)) for j in req.state.net.journeys
            if dep in j['stops'] and arr in j['stops'] and j['stops'].index(dep) < j['stops'].index(arr)
            and j['times'][j['stops'].index(dep)] >= day]


def direct_trip_json(req, j, a, b, midnight):
    """DirectTripDetailResponse of journey j from its stop a to its stop b."""
    net, line = req.state.net, j['line']
    stops = [net.stops[s] for s in j['stops']]
    pos = lambda s: {'Latitude': s['lat'], 'Longitude': s['lon']}
    return {'Duration': (j['times'][b] - j['times'][a]) * 60,
            'DepartureTime': ms_date(midnight + datetime.timedelta(minutes=j['times'][a])),
            'ArrivalTime': ms_date(midnight + datetime.timedelta(minutes=j['times'][b])),
            'LastSchedule': j is req.state.planner.last_journey(j), 'TransportMode': line['modeCode'],
            'Disruption': any(line['id'] in d['lines'] for d in net.places['disruptions']), 'LineId': line['id'],
            'LineName': line['name'], 'LineNumber': line['number'], 'LineColor': line['color'],
            'OperatorName': net.operators[line['operator']]['name'], 'JourneyId': j['id'],
            'Steps': [{'Id': s['id'], 'Name': s['name'], 'Position': pos(s), 'Order': k + 1} for k, s in enumerate(stops) if a < k < b],
            'DeparturePosition': pos(stops[a]), 'DepartureStopId': stops[a]['id'], 'DepartureStopName': stops[a]['name'],
            'ArrivalPosition': pos(stops[b]), 'ArrivalStopId': stops[b]['id'], 'ArrivalStopName': stops[b]['name'],
            'Geometry': '', 'DisabledFriendly': line['accessible'], 'BikeFriendly': line['bikes']}


def direct_journeys(req):
    """Journeys of the day asked that ride from DepartureLogicalId to ArrivalLogicalId without a change."""
    dep, arr = q(req, 'DepartureLogicalId', int), q(req, 'ArrivalLogicalId', int)
    midnight = parse_date(q(req, 'DateTime')).replace(hour=0, minute=0, second=0, microsecond=0)
    found = [(j, j['stops'].index(dep), j['stops'].index(arr)) for j in req.state.net.journeys
             if dep in j['stops'] and arr in j['stops'] and j['stops'].index(dep) < j['stops'].index(arr)]
    return sorted(found, key=lambda x: x[0]['times'][x[1]]), midnight


@route('GET', 'api/mobile/v1/GetDirectTrips')
def direct_trips(req):
    found, midnight = direct_journeys(req)
    return ok(Data=[direct_trip_json(req, j, a, b, midnight) for j, a, b in found])


@route('GET', 'api/mobile/v1/GetDirectTripDetail')
def direct_trip_detail(req):
    found, midnight = direct_journeys(req)
    match = [x for x in found if x[0]['id'] == q(req, 'VehicleJourneyId', int)]
    if not match:
        raise HttpError(404)
    return ok(Data=direct_trip_json(req, *match[0], midnight))


# --- trip plans, watchdogs ---
@route('POST', 'api/journeyplanner/opt/Plantrips')
def plan_trips(req):
    return req.state.planner.plan(req.body)


@route('GET', 'api/journeyplanner/opt/GetPlantripsFromCache/json')
def cached_trip(req):
    cached = req.state.planner.cache.get(q(req, 'CacheKey'))
    index = q(req, 'TripIndex', int, 0)
    if cached is None or index >= len(cached['items']):
        raise HttpError(404)
    return req.state.planner.result_json(q(req, 'CacheKey'), [cached['items'][index]])


@route('POST', 'api/tripwatchdog/v1/Create(?:Scheduled)?Watchdog')
def create_watchdog(req):
    key, index = get(req.body, 'PlanTripResponseCacheKey'), get(req.body, 'TripIndex') or 0
    cached = req.state.planner.cache.get(key)
    if cached is None or index >= len(cached['items']):
        raise HttpError(404)
    wid = str(uuid.uuid4())
    req.state.watchdogs[wid] = dict(req.body, TripKey=cached['items'][index]['TripKey'])
    return ok(Data={'Id': wid})


@route('POST', 'api/tripwatchdog/v1/Delete(?:Scheduled)?Watchdog')
def delete_watchdog(req):
    wid = next((v for v in req.body.values() if isinstance(v, str) and v in req.state.watchdogs), None)
    if wid is None:
        raise HttpError(404)
    del req.state.watchdogs[wid]
    return ok()


# --- disruptions ---
def disruptions(req, stop=None, line=None):
    return [d for d in req.state.net.places['disruptions']
            if (stop is None or stop in d['stops'] or any(l in d['lines'] for l in (x['id'] for x in req.state.net.lines_at(stop))))
            and (line is None or line in d['lines'])]


def disrupted_lines(req, d):
    net = req.state.net
    return [{'LineId': l, 'ShortName': net.lines[l]['number'], 'LongName': net.lines[l]['name'], 'ColorCode': net.lines[l]['color'],
             'SortOrder': l, 'OperatorCode': net.operators[net.lines[l]['operator']]['code'], 'Direction': direction}
            for l in d['lines'] for direction in (1, 2)]


def disruption_v1(req, d):
    return {'Id': d['id'], 'Name': d['title'], 'Description': d['description'], 'DisruptionType': d['type'],
            'DisruptedLines': disrupted_lines(req, d), 'StartDate': ms_date(parse_date(d['start'])),
            'EndDate': ms_date(parse_date(d['end'])), 'IsLeading': d['major']}


def disruption_v2(req, d):
    net = req.state.net
    ops = {net.lines[l]['operator'] for l in d['lines']}
    return {'typeId': d['id'], 'title': d['title'], 'description': d['description'], 'severityId': d['type'],
            'affectedLines': disrupted_lines(req, d), 'effectiveStartDate': d['start'], 'effectiveEndDate': d['end'],
            'isMajor': d['major'], 'affectedOperators': [{'Id': o, 'Name': net.operators[o]['name'], 'Code': net.operators[o]['code']} for o in ops]}


@route('GET', 'api/mobile/v1/GetDisruptions')
def disruptions_v1(req):
    stop = q(req, 'stopLogicalId', int)
    return ok(Disruptions=[disruption_v1(req, d) for d in disruptions(req, stop=stop)])


@route('GET', 'disrupt/api/v1/[a-zA-Z-]+/disruptions(?:/byLogicalStop)?')
def disruptions_v2(req):
    return ok(Disruptions=[disruption_v2(req, d) for d in disruptions(req, stop=q(req, 'StopId', int))])


def line_disruptions(req, line_id, convert):
    net, line = req.state.net, req.state.net.lines.get(line_id)
    if line is None:
        raise HttpError(404)
    found = disruptions(req, line=line_id)
    return ok(Disruptions=[convert(req, d) for d in found])


@route('GET', 'api/mobile/v1/GetLineDisruptions')
def line_disruptions_v1(req):
    return line_disruptions(req, q(req, 'lineId', int), disruption_v1)


@route('GET', 'disrupt/api/v1/[a-zA-Z-]+/disruptions/byLine')
def line_disruptions_v2(req):
    return line_disruptions(req, q(req, 'LineId', int), disruption_v2)


@route('GET', 'disrupt/api/v1/[a-zA-Z-]+/disruptions/internal/(\\d+)')
def disruption_unique(req, internal_id):
    d = next((d for d in req.state.net.places['disruptions'] if d['id'] == int(internal_id)), None)
    if d is None:
        raise HttpError(404, {'statusCode': 404})
    net = req.state.net
    return {'statusCode': 200, 'data': {
        'typeId': d['type'], 'title': d['title'], 'isMajor': d['major'], 'description': d['description'],
        'effectiveStartDate': d['start'], 'effectiveEndDate': d['end'], 'internalId': d['id'],
        'affectedLines': [{'name': net.lines[l]['name'], 'number': net.lines[l]['number'], 'color': net.lines[l]['color'],
                           'operator': {'name': net.operators[net.lines[l]['operator']]['name'], 'internalId': net.lines[l]['operator']},
                           'internalId': l} for l in d['lines']]}}


@route('GET', 'api/traffic/v1/disruptions')
def traffic(req):
    now = network.now()
    return [{'Id': t['id'], 'Title': t['title'], 'Description': t['description'], 'Latitude': t['lat'], 'Longitude': t['lon'],
             'StartDate': t['start'], 'EndDate': t['end'], 'TypeCode': t['typeCode']}
            for t in req.state.net.places['traffic'] if parse_date(t['start']) <= now <= parse_date(t['end'])]


# --- settings, plans, airport companies ---
@route('GET', 'config/appsettings.json')
def app_settings(req):
    return json.loads(req.state.net.settings_text.replace('{base}', req.base))


@route('GET', 'web/(fr|en)/([a-z]+)')
def web_page(req, lang, name):
    """A page of the app's web pages (help, feedback, ...; their paths follow the web base URL): plain HTML, the network's lines."""
    lines = ''.join('<li>%s : %s</li>' % (html.escape(l['number']), html.escape(l['name'])) for l in req.state.net.lines.values())
    page = '<!DOCTYPE html><html lang="%s"><head><meta charset="utf-8"><title>%s</title></head><body><h1>%s</h1><ul>%s</ul></body></html>'
    return Raw((page % (lang, name, name, lines)).encode('utf-8'), 'text/html; charset=utf-8')


@route('GET', 'ftp/AirportCompany/airport.json')
def airport_companies(req):
    return [{'logo': req.base + 'images/' + a['logo'] + '.png', 'name': a['name'], 'url': req.base + 'pages/' + a['logo'], 'codes': a['codes']}
            for a in req.state.net.places['airlines']]


@route('GET', 'api/info/v1/GetFileSection/json')
@coded
def plans(req):
    return ok(Plans=[{'Id': p['id'], 'Name': p['name'], 'Url': 'plans/%d.pdf' % p['id']}
                     for s in req.state.net.places['plans'] for p in s['plans']])


@route('GET', 'plans/(\\d+)(_[^/]*)?\\.pdf')
def plan_file(req, plan_id, _name=None):
    net = req.state.net
    plan = next((p for s in net.places['plans'] for p in s['plans'] if p['id'] == int(plan_id)), None)
    if plan is None:
        raise HttpError(404)
    text = [plan['name']] + ['%s : %s' % (net.lines[l]['number'], ' - '.join(net.stops[s]['name'] for s in net.lines[l]['stops']))
                             for l in plan['lines']]
    return pdf(text)


def pdf(lines):
    """A one-page PDF that lists `lines` of text."""
    esc = lambda s: s.encode('latin-1', 'replace').decode('latin-1').replace('\\', '\\\\').replace('(', '\\(').replace(')', '\\)')
    stream = 'BT /F1 12 Tf 50 780 Td 16 TL ' + ' '.join('(%s) Tj T*' % esc(l) for l in lines) + ' ET'
    objs = ['<< /Type /Catalog /Pages 2 0 R >>', '<< /Type /Pages /Kids [3 0 R] /Count 1 >>',
            '<< /Type /Page /Parent 2 0 R /MediaBox [0 0 595 842] /Contents 4 0 R /Resources << /Font << /F1 5 0 R >> >> >>',
            '<< /Length %d >>\nstream\n%s\nendstream' % (len(stream.encode('latin-1')), stream),
            '<< /Type /Font /Subtype /Type1 /BaseFont /Helvetica /Encoding /WinAnsiEncoding >>']
    out, offsets = b'%PDF-1.4\n', []
    for k, o in enumerate(objs):
        offsets.append(len(out))
        out += ('%d 0 obj\n%s\nendobj\n' % (k + 1, o)).encode('latin-1')
    xref = len(out)
    out += ('xref\n0 %d\n0000000000 65535 f \n' % (len(objs) + 1) + ''.join('%010d 00000 n \n' % o for o in offsets)
            + 'trailer\n<< /Size %d /Root 1 0 R >>\nstartxref\n%d\n%%%%EOF\n' % (len(objs) + 1, xref)).encode('latin-1')
    return Raw(out, 'application/pdf')


class Raw:
    def __init__(self, data, kind):
        self.data, self.kind = data, kind


# --- accounts (authentication and user API) ---
def policy_errors(policies, login, password):
    return (len(password) < policies['MinPasswordLength'] or sum(c.isdigit() for c in password) < policies['MinNoOfNumbers']
            or sum(c.isupper() for c in password) < policies['MinNoOfUpperCaseChars']
            or (policies['PwdNotContainsLogin'] and login.split('@')[0].lower() in password.lower()))


def user_json(user):
    return {'UserId': str(user['id']), 'Login': user['login'], 'Email': user['login'], 'Subscribe': user['subscribe'], 'GroupIds': []}


@route('POST', 'api/user/v1/CreateAccount')
def create_account(req):
    login = get(req.body, 'Login', 'Email', 'Mail') or ''
    password = get(req.body, 'Password') or ''
    if not login or login.lower() in req.state.users:
        raise HttpError(409)
    if policy_errors(req.state.net.places['passwordPolicies'], login, password):
        raise HttpError(417)
    with req.state.lock:
        req.state.users[login.lower()] = {'id': len(req.state.users) + 1, 'login': login, 'password': password,
                                          'subscribe': bool(get(req.body, 'Subscribe')), 'favorites': {}, 'next': 1}
    return ok()


@route('POST', 'api/user/v1/Login')
def login(req):
    try:
        name, password = base64.b64decode(req.headers.get('Authorization', '')[6:]).decode().split(':', 1)
    except ValueError:
        raise HttpError(401)
    user = req.state.users.get(name.lower())
    if user is None or user['password'] != password:
        raise HttpError(401)
    token = uuid.uuid4().hex
    req.state.tokens[token] = user
    req.reply_headers['Token'] = token
    return ok(AccessToken=token, RefreshToken=token, ExpiresIn=3600, User=user_json(user))


def current_user(req):
    """The account whose token comes in any header (or in the body)."""
    values = list(req.headers.values()) + [v for v in (req.body or {}).values() if isinstance(v, str)]
    for v in values:
        for part in re.split(r'[\s,;:=]+', v):
            if part in req.state.tokens:
                return req.state.tokens[part]
    raise HttpError(401)


@route('GET', 'api/user/v1/PasswordPolicies')
def password_policies(req):
    return ok(Data={k: str(v).lower() if isinstance(v, bool) else str(v) for k, v in req.state.net.places['passwordPolicies'].items()})


@route('POST', 'api/user/v1/GetUser')
def get_user(req):
    return ok(**user_json(current_user(req)))


@route('POST', 'api/user/v1/UpdateUser')
def update_user(req):
    user = current_user(req)
    new_login = get(req.body, 'Email') or get(get(req.body, 'User') or req.body, 'Login', 'Mail')
    if new_login and new_login.lower() != user['login'].lower():
        if new_login.lower() in req.state.users:
            raise HttpError(409)
        req.state.users[new_login.lower()] = req.state.users.pop(user['login'].lower())
        user['login'] = new_login
    return ok(Data={'Success': True})


@route('POST', 'api/user/v1/UpdatePassword')
def update_password(req):
    user = current_user(req)
    password = get(req.body, 'Password', 'NewPassword') or ''
    if policy_errors(req.state.net.places['passwordPolicies'], user['login'], password):
        raise HttpError(417)
    user['password'] = password
    return ok(Data={'Success': True})


@route('POST', 'api/user/v1/(Get|GetSpecific)Favorites')
def get_favorites(req, kind):
    user = current_user(req)
    favs = [f for f in user['favorites'].values() if (kind == 'GetSpecific') == bool(f.get('SpecificFavoriteType'))]
    return ok(Favorites=favs)


def favorite_point(trip_point):
    """FavoriteTripPointResponse of a TripPoint of the app (its Gson fields); None when it has no point."""
    g = get(trip_point, 'geoLocalizablePoint')
    if not g:
        return None
    levels = {'POI': 1, 'BOARDING_POSITION': 2, 'QUAY': 2, 'ADDRESS': 3, 'STOP_PLACE': 4, 'COMMERCIAL_STOP_POINT': 4, 'ROAD_LINK': 7}
    return {'Id': get(g, 'id') or 0, 'Name': get(g, 'name') or '', 'LocalityName': get(g, 'cityName') or '',
            'Coordinate': {'Latitude': get(g, 'latitude') or 0, 'Longitude': get(g, 'longitude') or 0},
            'Level': levels.get(get(g, 'pointType'), 0), 'NumberAddress': get(g, 'streetNumber') or ''}


@route('POST', 'api/user/v1/Add(Specific)?Favorite')
def add_favorite(req, specific=None):
    user, data = current_user(req), get(req.body, 'Data') or {}
    net = req.state.net
    fav = {'FavoriteId': user['next'], 'FavoriteType': get(data, 'Type', 'FavoriteType', 'Value'),
           'SpecificFavoriteType': get(data, 'SpecificFavoriteType', 'SpecificType') or 0, 'Description': get(data, 'StorageKey') or ''}
    ref = next((v for v in (get(data, k) for k in ('StopId', 'ObjectId', 'Id', 'LineId')) if v), None)   # unset ids come as 0
    p = net.points.get(int(ref)) if str(ref or '').isdigit() else None
    line = net.lines.get(get(data, 'LineId') or (ref if fav['FavoriteType'] == 11 else None))   # 11: a line (FavoriteType.LINE)
    if line is not None:
        fav.update(Id=line['id'], Name=line['name'], Number=line['number'], Color=line['color'], TransportMode=line['modeId'],
                   OperatorId=line['operator'], OperatorName=net.operators[line['operator']]['name'])
    elif p is not None:
        fav.update(Id=p['id'], Name=p['name'], Coordinate={'Latitude': p['lat'], 'Longitude': p['lon']},
                   LocalityName=p.get('locality', ''), CategoryId=p['categoryId'], Number=p.get('number', '0'))
    else:
        fav.update(Id=0, Name=get(data, 'Address', 'Name') or '', Number='0',
                   Coordinate={'Latitude': get(data, 'Latitude', 'Lat'), 'Longitude': get(data, 'Longitude', 'Lng')})
    trip = get(data, 'Trip')
    if trip:                                   # the app's Trip, as Gson writes its fields
        fav.update(Departure=favorite_point(get(trip, 'origin')), Arrival=favorite_point(get(trip, 'destination')),
                   StopOver=favorite_point(get(trip, 'intermediate')),
                   Algorithm={'MIN_CHANGES': 2, 'SHORTEST': 3}.get(get(trip, 'algorithm'), 1),
                   DateType={'ARRIVAL': 65}.get(get(trip, 'dateType'), 68))
    with req.state.lock:
        if fav['SpecificFavoriteType']:
            user['favorites'] = {k: f for k, f in user['favorites'].items() if f['SpecificFavoriteType'] != fav['SpecificFavoriteType']}
        user['favorites'][user['next']] = fav
        user['next'] += 1
    return ok(Data={'Id': fav['FavoriteId'], 'Success': True})


@route('POST', 'api/user/v1/DeleteFavorite')
def delete_favorite(req):
    user = current_user(req)
    fid = get(req.body, 'FavoriteId', 'Id')
    if user['favorites'].pop(fid, None) is None:
        raise HttpError(404)
    return ok(Data={'Success': True})


@route('POST', 'api/user/v1/(SubscribeToPush|UpdatePushSubscription)')
def subscribe_to_push(req, kind):
    user = current_user(req)
    token = next((v for v in req.body.values() if isinstance(v, str) and v), None)
    if kind == 'UpdatePushSubscription' and user['id'] not in req.state.push:
        raise HttpError(404)
    req.state.push[user['id']] = token
    return ok(Data={'Success': True})


@route('POST', 'api/push/v1/Subscribe')
def bcs_subscribe(req):
    key = json.dumps(sorted(str(v) for v in req.body.values()))
    req.state.push[get(req.body, 'CbsUserId', 'UserId') or key] = req.body
    return ok()


@route('POST', 'api/push/v1/Unsubscribe')
def bcs_unsubscribe(req):
    uid = get(req.body, 'CbsUserId', 'UserId')
    if req.state.push.pop(uid, None) is None and req.state.push.pop(str(uid), None) is None:
        raise HttpError(404)
    return ok()


# --- SignalR hubs ---
@route('(GET|POST)', 'signalr/(negotiate|connect|reconnect|poll|send|start|abort|ping)')
def signalr(req, action):
    return req.state.hubs.handle(action, req)


@route('GET', 'signalr/state')
def signalr_state(req):
    """What the hubs hold, for tests: the groups joined and the last position pushed for each shared trip."""
    hubs = req.state.hubs
    return {'Groups': sorted({g for c in list(hubs.connections.values()) for g in c.groups}), 'Positions': hubs.positions}


# --- HTTP plumbing ---
class Handler(BaseHTTPRequestHandler):
    protocol_version = 'HTTP/1.1'

    def do_GET(self):
        self.serve('GET')

    def do_POST(self):
        self.serve('POST')

    def serve(self, method):
        url = urlparse(self.path)
        self.query = {k.lower(): v[-1] for k, v in parse_qs(url.query, keep_blank_values=True).items()}
        length = int(self.headers.get('Content-Length') or 0)
        raw = self.rfile.read(length) if length else b''
        try:
            self.body = json.loads(raw) if raw.strip().startswith((b'{', b'[')) else \
                {k: v[-1] for k, v in parse_qs(raw.decode()).items()}
        except ValueError:
            self.body = {}
        self.state, self.reply_headers = self.server.state, {}
        self.base = 'http://%s:%d/' % self.server.server_address[:2]
        path = unquote(url.path).strip()
        status, body = 404, {'StatusCode': 404}
        for m, pattern, f in ROUTES:
            match = pattern.match(path.lstrip('/'))
            if match and re.match(m, method):
                try:
                    status, body = 200, f(self, *match.groups())
                except HttpError as e:
                    status, body = e.status, e.body
                except Exception as e:                       # a fault of the stand-in: say so, keep serving
                    status, body = 500, {'StatusCode': 500, 'Message': repr(e)}
                break
        if isinstance(body, Raw):
            data, kind = body.data, body.kind
        else:
            data, kind = json.dumps(body, ensure_ascii=False).encode('utf-8'), 'application/json; charset=utf-8'
        self.send_response(status)
        self.send_header('Content-Type', kind)
        self.send_header('Content-Length', str(len(data)))
        for k, v in self.reply_headers.items():
            self.send_header(k, v)
        self.end_headers()
        self.wfile.write(data)

    def log_message(self, fmt, *args):
        if self.server.verbose:
            sys.stderr.write('%s\n' % (fmt % args))


def make_server(port=8765, verbose=False):
    httpd = ThreadingHTTPServer(('127.0.0.1', port), Handler)
    httpd.daemon_threads = True
    httpd.state, httpd.verbose = State(network.Network()), verbose
    return httpd


def main():
    parser = argparse.ArgumentParser(description='Stand-in server of the app (127.0.0.1).')
    parser.add_argument('--port', type=int, default=8765)
    parser.add_argument('--verbose', action='store_true')
    args = parser.parse_args()
    httpd = make_server(args.port, args.verbose)
    print('stand-in server on http://127.0.0.1:%d/' % httpd.server_address[1], flush=True)
    try:
        httpd.serve_forever()
    except KeyboardInterrupt:
        pass


if __name__ == '__main__':
    main()
